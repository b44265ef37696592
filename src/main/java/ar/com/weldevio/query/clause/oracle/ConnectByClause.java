/*
 * Declares chainable options for a CONNECT BY clause, each returning the clause itself.
 */
package ar.com.weldevio.query.clause.oracle;

import ar.com.weldevio.query.clause.QueryClause;

public interface ConnectByClause extends QueryClause {
	
	public ConnectByClause noCycle();
	
	public ConnectByClause cycle();
	
	public ConnectByClause add();
	
	public ConnectByClause remove();
}
