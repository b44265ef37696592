/*
 * Checks the FROM clause held by a ClausesValidation: when it names more than one source, counting
 * joins, every plain and joined source needs an alias, and every join must join sources; the first
 * failure throws.
 */
package ar.com.weldevio.query.validator.impl;

import ar.com.weldevio.query.clause.QueryClause;
import ar.com.weldevio.query.clause.impl.ansisql.SQLFromClause;
import ar.com.weldevio.query.exception.MultipleSourcesWithoutAliasException;
import ar.com.weldevio.query.exception.SourceNotFoundException;
import ar.com.weldevio.query.param.impl.JoinQueryParameter;
import ar.com.weldevio.query.param.impl.Parameter;
import ar.com.weldevio.query.validation.ClausesValidation;
import ar.com.weldevio.query.validator.ClauseValidator;

import java.util.List;

public class AnsiSQLFromClauseValidator implements ClauseValidator {

	@Override
	public QueryClause getClauseToValidate(ClausesValidation clausesValidation) {
		return clausesValidation.getClause("SELECT");
	}

	@Override
	public void validateClause(ClausesValidation clausesValidation, QueryClause queryClause) {
		// The checks below run on the FROM clause looked up by name, so one must have been added;
		// without it this lookup gives null.
		final SQLFromClause fromClause = clausesValidation.getClause("FROM");
		final List<Parameter> parameters = fromClause.getSources();
		final List<JoinQueryParameter> joinParameters = fromClause.getJoinParameters();
		// Plain sources and joins count together: one table plus one join gives 2, so both need
		// aliases, while a single table alone gives 1 and needs none.
		int totalSource = parameters.size() + joinParameters.size();
		String message;
		
		// --- Validates that if query clause reference to multiple sources, each source has an alias
		if(totalSource > 1) {
			for(Parameter parameter : parameters)
				if(!parameter.hasAlias()) {
					message = new StringBuilder("A source [")
							.append(parameter.getQuery())
							.append(" of ")
							.append(parameters.size())
							.append("] has not alias. FROM clause is [")
							.append(fromClause.createClause())
							.append("].").toString();
					// Throws on the first plain source without an alias, so any later ones go
					// unreported.
					throw new MultipleSourcesWithoutAliasException(message);
				}
		}
		
		// --- Validates that if query clause reference to multiple sources, each source has an alias
		if(totalSource > 1) {
			for(JoinQueryParameter parameter : joinParameters)
				if(!parameter.hasAlias()) {
					message = new StringBuilder("A source [")
							.append(parameter.getQuery())
							.append(" of ")
							.append(parameters.size())
							.append("] has not alias. FROM clause is [")
							.append(fromClause.createClause())
							.append("].").toString();
					throw new MultipleSourcesWithoutAliasException(message);
				}
		}

		// --- Validates that each join parameter joins sources of the FROM clause
		for(JoinQueryParameter parameter : joinParameters)
			if(!parameter.isSourcesJoin()) {
				// This check runs whatever the source count, and a join whose isSourcesJoin is
				// false fails with SourceNotFoundException rather than the alias exception.
				message = new StringBuilder("A source [")
						.append(parameter.getQuery())
						.append(" of ")
						.append(parameters.size())
						.append("] has not alias. FROM clause is [")
						.append(fromClause.createClause())
						.append("].").toString();
				throw new SourceNotFoundException(message);
			}

	}

}
