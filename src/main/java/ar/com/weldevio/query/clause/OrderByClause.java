/*
 * Contract for ORDER BY: each call appends one column with an ascending or descending direction.
 */
package ar.com.weldevio.query.clause;

public interface OrderByClause extends QueryClause {

	public OrderByClause desc(String name);
	public OrderByClause desc(String source, String name);
	public OrderByClause asc(String name);
	public OrderByClause asc(String source, String name);
}
