package ar.com.weldevio.query.validator.impl;

import ar.com.weldevio.query.clause.QueryClause;
import ar.com.weldevio.query.clause.impl.ansisql.SQLFromClause;
import ar.com.weldevio.query.clause.impl.ansisql.SQLWhereClause;
import ar.com.weldevio.query.condition.Condition;
import ar.com.weldevio.query.exception.SourceNotFoundException;
import ar.com.weldevio.query.param.impl.Parameter;
import ar.com.weldevio.query.validation.ClausesValidation;

import java.util.List;

/**
 * Overrides both methods, so it inherits only the type.
 */
public class AnsiSQLWhereClauseValidator extends AnsiSQLSelectClauseValidator {

	@Override
	public void validateClause(ClausesValidation clausesValidation, QueryClause queryClause) {
		final SQLFromClause fromClause = clausesValidation.getClause("FROM");
		final SQLWhereClause whereClause = (SQLWhereClause)queryClause;
		final List<Condition> conditions = whereClause.getConditions();
		// An empty condition list passes without consulting FROM.
		boolean containsSource = false;
		
		// --- Validates that each source referenced as columns sources exists in FROM clause
		for(Condition condition : conditions) {
			final Parameter leftParameter = condition.getLeftParameter();
			final List<Parameter> rightParameters = condition.getRightParameters();
			
			// A GroupCondition has no left parameter of its own, so it is passed over here.
			if(leftParameter == null)
				continue;
			
			// Each condition starts its own check, so a valid earlier condition covers no later one.
			containsSource = fromClause.isSource(leftParameter); 
			
			// The left parameter is checked before the right ones, so a condition whose left side
			// is not a FROM source throws here.
			if(!containsSource)
				throw new SourceNotFoundException("Source reference [" + condition.getQuery() + "] not found in [" + fromClause.createClause() + "].");
			
			for(Parameter rightParameter : rightParameters)
				containsSource = containsSource || fromClause.isSource(rightParameter);
			
			if(!containsSource)
				throw new SourceNotFoundException("Source reference [" + condition.getQuery() + "] not found in [" + fromClause.createClause() + "].");
			
		}

	}


	@Override
	public QueryClause getClauseToValidate(ClausesValidation clausesValidation) {
		// With no WHERE clause registered, this yields null and getConditions throws
		// NullPointerException.
		return clausesValidation.getClause("WHERE");
	}

}
