/*
 * Join clause whose keyword is INNER JOIN; JoinQuery does all of the rendering, alias handling and
 * ON-condition handling.
 */
package ar.com.weldevio.query.join.impl;

import ar.com.weldevio.query.clause.FromClause;
import ar.com.weldevio.query.join.JoinQuery;

public class InnerJoinQuery extends JoinQuery {

    public InnerJoinQuery(FromClause fromClause, String name) {
        super(fromClause, name);
    }

    public InnerJoinQuery(FromClause fromClause, String name, String alias) {
        super(fromClause, name, alias);
    }

    @Override
    protected String getJoinText() {
        return "INNER JOIN";
    }

}
