/*
 * Adds the INTO and VALUES clause creators needed for insertion statements to the comment-clause
 * contract.
 */
package ar.com.weldevio.query.factory.clause;

import ar.com.weldevio.query.clause.IntoClause;
import ar.com.weldevio.query.clause.ValuesClause;

public interface InsertionClausesFactory extends ClausesFactory {
	IntoClause createIntoClause();
	ValuesClause createValuesClause();
	
}
