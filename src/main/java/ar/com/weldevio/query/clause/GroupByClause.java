/*
 * Contract for GROUP BY: columns are added by name, by source and name, as name arrays, as a ready
 * Parameter, or as a function over parameters.
 */
package ar.com.weldevio.query.clause;

import ar.com.weldevio.query.param.impl.Parameter;

public interface GroupByClause extends QueryClause {

	public GroupByClause groupBy(Parameter parameter);
	public GroupByClause groupBy(String functionName, Parameter... parameters);
	public GroupByClause groupBy(String name);
	public GroupByClause groupBy(String[] name);
	public GroupByClause groupBy(String source, String name);
	public GroupByClause groupBy(String source, String[] name);
}
