/*
 * Contract for combining this query with another builder's query by union.
 */
package ar.com.weldevio.query.clause;

import ar.com.weldevio.query.builder.QueryBuilder;

public interface UnionClause extends QueryClause {

	public UnionClause union(QueryBuilder builder);
}
