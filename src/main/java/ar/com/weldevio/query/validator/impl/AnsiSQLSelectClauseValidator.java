/*
 * Checks that every parameter of the SELECT clause is a source of the FROM clause held by the same
 * ClausesValidation, throwing SourceNotFoundException at the first that is not.
 */
package ar.com.weldevio.query.validator.impl;

import ar.com.weldevio.query.clause.QueryClause;
import ar.com.weldevio.query.clause.impl.ansisql.SQLFromClause;
import ar.com.weldevio.query.clause.impl.ansisql.SQLSelectClause;
import ar.com.weldevio.query.exception.SourceNotFoundException;
import ar.com.weldevio.query.param.impl.Parameter;
import ar.com.weldevio.query.validation.ClausesValidation;
import ar.com.weldevio.query.validator.ClauseValidator;

import java.util.List;

public class AnsiSQLSelectClauseValidator implements ClauseValidator {

	@Override
	public void validateClause(ClausesValidation clausesValidation, QueryClause queryClause) {
		final SQLFromClause fromClause = clausesValidation.getClause("FROM");
		// The clause given is cast to SQLSelectClause, matching what getClauseToValidate returns;
		// FROM is fetched by name and must have been added.
		final SQLSelectClause selectClause = (SQLSelectClause)queryClause;
		final List<Parameter> parameters = selectClause.getParameters();

		// --- Validates that each source referenced as columns sources exists in FROM clause
		for(Parameter parameter : parameters)
			if(!fromClause.isSource(parameter))
				throw new SourceNotFoundException("Source [" + parameter.getQuery() + "] not found in [" + fromClause.createClause() + "].");

	}


	@Override
	public QueryClause getClauseToValidate(ClausesValidation clausesValidation) {
		return clausesValidation.getClause("SELECT");
	}

}
