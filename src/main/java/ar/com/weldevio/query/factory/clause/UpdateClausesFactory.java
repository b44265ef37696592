/*
 * Declares the UPDATE, SET and WHERE clause creators that an update statement is assembled from.
 */
package ar.com.weldevio.query.factory.clause;

import ar.com.weldevio.query.clause.SetClause;
import ar.com.weldevio.query.clause.UpdateClause;
import ar.com.weldevio.query.clause.WhereClause;

public interface UpdateClausesFactory extends ClausesFactory {
	UpdateClause createUpdateClause();
	SetClause createSetClause();
	WhereClause createWhereClause();
}
