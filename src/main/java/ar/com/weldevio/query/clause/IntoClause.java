/*
 * Contract for INSERT INTO: insert names the target table, and into lists its columns.
 */
package ar.com.weldevio.query.clause;

public interface IntoClause extends QueryClause {

	public IntoClause insert(String source);
	public IntoClause insert(String base, String source);
	public IntoClause into(String... parameters);
}
