/*
 * Contract for a FROM clause that collects tables by optional source, name and alias, plus joins
 * given ready-made or as an inner join on paired parameters.
 */
package ar.com.weldevio.query.clause;

import ar.com.weldevio.query.join.JoinQuery;
import ar.com.weldevio.query.param.impl.Parameter;

public interface FromClause extends QueryClause {

	public FromClause from(String source, String name, String alias);
	public FromClause from(String name, String alias);
	public FromClause from(String name);
	public FromClause join(JoinQuery join);
	public FromClause innerJoin(String name, String alias, Parameter[] leftParameters, Parameter[] rightParameters);
	/**
	 * SQLFromClause answers this by checking both its plain sources and its join parameters.
	 */
	public boolean isSource(Parameter source);
}
