/*
 * Declares one creator per clause a selection query is built from: SELECT, FROM, WHERE, GROUP BY,
 * HAVING, ORDER BY and UNION, plus the inherited comment clause.
 */
package ar.com.weldevio.query.factory.clause;

import ar.com.weldevio.query.clause.FromClause;
import ar.com.weldevio.query.clause.GroupByClause;
import ar.com.weldevio.query.clause.HavingClause;
import ar.com.weldevio.query.clause.OrderByClause;
import ar.com.weldevio.query.clause.SelectClause;
import ar.com.weldevio.query.clause.UnionClause;
import ar.com.weldevio.query.clause.WhereClause;

public interface SelectionClausesFactory extends ClausesFactory {
	SelectClause createSelectClause();
	FromClause createFromClause();
	/**
	 * UpdateClausesFactory declares this same signature, so one class implementing both needs a
	 * single method.
	 */
	WhereClause createWhereClause();
	GroupByClause createGroupByClause();
	HavingClause createHavingClause();
	OrderByClause createOrderByClause();
	UnionClause createUnionClause();
}
