/*
 * Base contract for query clauses: render the SQL text and give the clause keyword.
 */
package ar.com.weldevio.query.clause;

public interface QueryClause {
	
	public String createClause();
	
	public String getName();
}
