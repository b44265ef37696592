/*
 * Adds MySQL INTO OUTFILE and LIMIT clause creators; it extends only the comment-clause contract,
 * not the selection one.
 */
package ar.com.weldevio.query.factory.clause;

import ar.com.weldevio.query.clause.mysql.IntoOutFileClause;
import ar.com.weldevio.query.clause.mysql.LimitClause;

public interface MySQLSelectionClausesFactory extends ClausesFactory {
	IntoOutFileClause createIntoOutFileClause();
	LimitClause createLimitClause();
	
}
