/*
 * Oracle clause factory that inherits all ANSI SQL clause creators and adds the CONNECT BY, PRIOR
 * and START WITH clauses. Each creator returns a new instance per call.
 */
package ar.com.weldevio.query.factory.clause.impl.oracle;

import ar.com.weldevio.query.clause.impl.oracle.OracleConnectByClause;
import ar.com.weldevio.query.clause.impl.oracle.OraclePriorClause;
import ar.com.weldevio.query.clause.impl.oracle.OracleStartWithClause;
import ar.com.weldevio.query.clause.oracle.ConnectByClause;
import ar.com.weldevio.query.clause.oracle.PriorClause;
import ar.com.weldevio.query.clause.oracle.StartWithClause;
import ar.com.weldevio.query.factory.clause.OracleSelectionClausesFactory;
import ar.com.weldevio.query.factory.clause.impl.ansisql.AnsiSQLClausesFactory;

/**
 * Extending AnsiSQLClausesFactory also makes this class a selection, insertion and update factory;
 * only the three Oracle clauses are added here.
 */
public class OracleClausesFactory extends AnsiSQLClausesFactory implements OracleSelectionClausesFactory {

	public ConnectByClause createConnectByClause() {
		return new OracleConnectByClause();
	}

	public PriorClause createPriorClause() {
		return new OraclePriorClause();
	}

	public StartWithClause createStartWithClause() {
		return new OracleStartWithClause();
	}
}
