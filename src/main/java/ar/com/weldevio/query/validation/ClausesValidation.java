/*
 * Holds a query's clauses by name and lets a ClauseValidator pick one of them and check it against
 * the others held here.
 */
package ar.com.weldevio.query.validation;

import ar.com.weldevio.query.clause.QueryClause;
import ar.com.weldevio.query.validator.ClauseValidator;

import java.util.HashMap;
import java.util.Map;

public class ClausesValidation {

	/**
	 * Keyed by clause name, so adding a second clause with the same name replaces the first.
	 */
	private Map<String, QueryClause> clauses;

	public ClausesValidation() {
		setClauses(new HashMap<String, QueryClause>());
	}

	protected Map<String, QueryClause> getClauses() {
		return clauses;
	}

	protected void setClauses(Map<String, QueryClause> clauses) {
		this.clauses = clauses;
	}

	public void addClause(QueryClause queryClause) {
		getClauses().put(queryClause.getName(), queryClause);
	}

	public void validateClause(ClauseValidator clauseValidator) {
		final QueryClause toValidate = clauseValidator.getClauseToValidate(this);
		
		clauseValidator.validateClause(this, toValidate);
	}

	/**
	 * Gives null when no clause has that name; the cast is unchecked, so a wrong target type fails
	 * at the caller's assignment.
	 */
	public <T extends QueryClause> T getClause(String name) {
		return (T)getClauses().get(name);
	}
}
