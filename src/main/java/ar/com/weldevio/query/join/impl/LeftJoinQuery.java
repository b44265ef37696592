/*
 * Join clause whose keyword is LEFT OUTER JOIN; JoinQuery does all of the rendering and
 * ON-condition handling.
 */
package ar.com.weldevio.query.join.impl;

import ar.com.weldevio.query.clause.FromClause;
import ar.com.weldevio.query.join.JoinQuery;

public class LeftJoinQuery extends JoinQuery {

	public LeftJoinQuery(FromClause fromClause, String name) {
		super(fromClause, name);
	}

	public LeftJoinQuery(FromClause fromClause, String name, String alias) {
		super(fromClause, name, alias);
	}

	@Override
	protected String getJoinText() {
		return "LEFT OUTER JOIN";
	}

}
