/*
 * Renders an Oracle CONNECT BY keyword, optionally followed by NOCYCLE, once the clause is
 * switched on. The cycle and noCycle calls also switch it on, while remove only hides it.
 */
package ar.com.weldevio.query.clause.impl.oracle;

import ar.com.weldevio.query.clause.oracle.ConnectByClause;

public class OracleConnectByClause implements ConnectByClause {

	private boolean noCycle;
	private boolean queryable;	

	protected boolean isNoCycle() {
		return noCycle;
	}

	protected void setNoCycle(boolean noCycle) {
		this.noCycle = noCycle;
	}

	protected boolean isQueryable() {
		return queryable;
	}

	protected void setQueryable(boolean queryable) {
		this.queryable = queryable;
	}

	@Override
	public ConnectByClause noCycle() {
		add();
		setNoCycle(true);
		return this;
	}

	@Override
	public String createClause() {
		StringBuilder builder = new StringBuilder();
		// Without add, cycle or noCycle, the clause renders as an empty string.
		if (isQueryable()) {
			builder.append(getName());
			if (isNoCycle()) {
				builder.append(" ");
				builder.append("NOCYCLE");	
			}			
		}		 
		return builder.toString();
	}

	@Override
	public String getName() {
		return "CONNECT BY";
	}

	@Override
	public ConnectByClause cycle() {
		add();
		setNoCycle(false);
		return this;
	}

	@Override
	public ConnectByClause add() {
		setQueryable(true);
		return this;
	}

	@Override
	public ConnectByClause remove() {
		setQueryable(false);
		return this;
	}

}
