/*
 * Contract for the select list: select and distinct each take a column by name, by source and
 * name, with an alias, as an array of names, or as prepared parameters. Every method returns the
 * clause, so selections chain.
 */
package ar.com.weldevio.query.clause;

import ar.com.weldevio.query.param.impl.Parameter;

public interface SelectClause extends QueryClause {

	public SelectClause distinct(Parameter... parameters);
	public SelectClause distinct(String name);
	public SelectClause distinct(String[] names);
	public SelectClause distinct(String source, String name);
	public SelectClause distinct(String source, String name, String alias);
	public SelectClause distinct(String source, String[] names);
	public SelectClause select(String[] names);
	public SelectClause select(String source, String[] names);
	public SelectClause select(String name);
	public SelectClause select(String source, String name);
	public SelectClause select(String source, String name, String alias);
	public SelectClause select(Parameter parameters);
	public SelectClause select(String source, Parameter... parameters);
	public SelectClause select(String source, String name, Parameter... parameters);
	
}
