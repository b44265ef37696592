/*
 * Contract for the SET list of an UPDATE: each call pairs a column, given by name, by source and
 * name, or as a Parameter, with one or more value parameters.
 */
package ar.com.weldevio.query.clause;

import ar.com.weldevio.query.param.impl.Parameter;

public interface SetClause extends QueryClause {

	public SetClause set(String columnName, Parameter value);
	public SetClause set(String source, String columnName, Parameter value);
	public SetClause set(Parameter column, Parameter value);
	public SetClause set(Parameter column, String columnName, Parameter... parameters);
	public SetClause set(String source, String columnName, String value, Parameter... parameters);
	public SetClause set(String source, String columnName, Parameter... parameters);
}
