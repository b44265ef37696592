/*
 * Declares startWith overloads that mirror the prior ones. Each takes a left and right Parameter,
 * an optional Comparator and an optional leading Operator, and returns the clause so calls can be
 * chained.
 */
package ar.com.weldevio.query.clause.oracle;

import ar.com.weldevio.query.clause.QueryClause;
import ar.com.weldevio.query.param.impl.Parameter;
import ar.com.weldevio.query.type.Comparator;
import ar.com.weldevio.query.util.Operator;

public interface StartWithClause extends QueryClause {
	
	public StartWithClause startWith(Parameter left, Comparator comparator, Parameter right);
	
	public StartWithClause startWith(Operator operator, Parameter left, Comparator comparator, Parameter right);
	
	public StartWithClause startWith(Parameter left, Parameter right);
	
	public StartWithClause startWith(Operator operator, Parameter left, Parameter right);
}
