/*
 * Join clause whose keyword is RIGHT OUTER JOIN; JoinQuery does all of the rendering and
 * ON-condition handling.
 */
package ar.com.weldevio.query.join.impl;

import ar.com.weldevio.query.clause.FromClause;
import ar.com.weldevio.query.join.JoinQuery;

public class RightJoinQuery extends JoinQuery {

	public RightJoinQuery(FromClause fromClause, String name) {
		super(fromClause, name);
	}

	public RightJoinQuery(FromClause fromClause, String name, String alias) {
		super(fromClause, name, alias);
	}

	@Override
	protected String getJoinText() {
		return "RIGHT OUTER JOIN";
	}

}
