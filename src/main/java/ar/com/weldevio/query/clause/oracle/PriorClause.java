/*
 * Declares overloads of prior that take a left parameter, an optional comparator and a right
 * parameter, with or without a leading Operator. Each overload returns the clause so calls can be
 * chained.
 */
package ar.com.weldevio.query.clause.oracle;

import ar.com.weldevio.query.clause.QueryClause;
import ar.com.weldevio.query.param.impl.Parameter;
import ar.com.weldevio.query.type.Comparator;
import ar.com.weldevio.query.util.Operator;

public interface PriorClause extends QueryClause {
	
	public PriorClause prior(Parameter left, Comparator comparator, Parameter right );
	
	public PriorClause prior(Parameter left, Parameter right);
	
	public PriorClause prior(Operator oper, Parameter left, Comparator comparator, Parameter right );

	public PriorClause prior(Operator oper, Parameter left, Parameter right);
}
