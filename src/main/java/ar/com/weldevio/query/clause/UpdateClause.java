/*
 * Contract for naming the UPDATE target table, optionally with a base.
 */
package ar.com.weldevio.query.clause;

public interface UpdateClause extends QueryClause {

	public UpdateClause update(String source);
	public UpdateClause update(String base, String source);
}
