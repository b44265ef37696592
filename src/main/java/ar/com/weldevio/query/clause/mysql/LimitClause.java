package ar.com.weldevio.query.clause.mysql;

import ar.com.weldevio.query.clause.QueryClause;

/**
 * The offset comes before the maximum, matching the order of MySQL's LIMIT offset,count form.
 */
public interface LimitClause extends QueryClause {
	
	/**
	 * Sets the limits and offset to the SQL query.
	 * @param offset the number from what it starts
	 * @param maximum the maximum of results desired
	 * @return the same clause instance
	 */
	public LimitClause limit(Number offset, Number maximum);

	/**
	 * Sets the limits to the SQL query.
	 * @param maximum the maximum of results desired
	 * @return the same clause instance
	 */
	public LimitClause limit(Number maximum);
	
}
