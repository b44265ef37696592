/*
 * MySQL clause factory that takes every standard clause from the ANSI factory and adds only the
 * MySQL LIMIT and INTO OUTFILE clauses.
 */
package ar.com.weldevio.query.factory.clause.impl.mysql;

import ar.com.weldevio.query.clause.impl.mysql.MySQLIntoOutFileClause;
import ar.com.weldevio.query.clause.impl.mysql.MySQLLimitClause;
import ar.com.weldevio.query.clause.mysql.IntoOutFileClause;
import ar.com.weldevio.query.clause.mysql.LimitClause;
import ar.com.weldevio.query.factory.clause.MySQLSelectionClausesFactory;
import ar.com.weldevio.query.factory.clause.impl.ansisql.AnsiSQLClausesFactory;

/**
 * Through inheritance it also satisfies the selection, insertion and update contracts, so it can
 * be used wherever the ANSI factory is expected.
 */
public class MySQLClausesFactory extends AnsiSQLClausesFactory implements MySQLSelectionClausesFactory{
	
	public LimitClause createLimitClause() {
		return new MySQLLimitClause();
	}

	public IntoOutFileClause createIntoOutFileClause() {
		return new MySQLIntoOutFileClause();
	}
	
}
