/*
 * Contract run by ClausesValidation: first choose the clause to check, then validate it with the
 * other clauses at hand.
 */
package ar.com.weldevio.query.validator;

import ar.com.weldevio.query.clause.QueryClause;
import ar.com.weldevio.query.validation.ClausesValidation;

public interface ClauseValidator {

	QueryClause getClauseToValidate(ClausesValidation clausesValidation);

	void validateClause(ClausesValidation clausesValidation,
			QueryClause clauseToValidate);

}
