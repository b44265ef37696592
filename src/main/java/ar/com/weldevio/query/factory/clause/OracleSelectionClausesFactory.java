/*
 * Declares creators for the Oracle START WITH, CONNECT BY and PRIOR clauses; like the MySQL
 * contract, it extends only the comment-clause factory.
 */
package ar.com.weldevio.query.factory.clause;

import ar.com.weldevio.query.clause.oracle.ConnectByClause;
import ar.com.weldevio.query.clause.oracle.PriorClause;
import ar.com.weldevio.query.clause.oracle.StartWithClause;

public interface OracleSelectionClausesFactory extends ClausesFactory {
	StartWithClause createStartWithClause();
	ConnectByClause createConnectByClause();
	PriorClause createPriorClause();
	
}
