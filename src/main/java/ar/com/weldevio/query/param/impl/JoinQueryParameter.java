/*
 * Wraps a JoinQuery as a parameter value and delegates the query text, the source checks and the
 * join test to it. The alias comes from the join, with null turned into an empty string. hasAlias
 * is true if either the join's alias or this parameter's own alias is non-blank.
 */
package ar.com.weldevio.query.param.impl;

import ar.com.weldevio.query.join.JoinQuery;

public class JoinQueryParameter extends ValueParameter {

	public JoinQueryParameter(JoinQuery joinQuery) {
		super(joinQuery);
	}

	public String getQuery() {
		JoinQuery joinQuery = (JoinQuery) super.getValue();
		return joinQuery.getQuery();
	}

	@Override
	public boolean isSource(Parameter source) {
		JoinQuery joinQuery = (JoinQuery) super.getValue();
		return joinQuery.isSource(source);
	}

	@Override
	public boolean hasAlias() {
		JoinQuery joinQuery = (JoinQuery) super.getValue();
		boolean hasJoinQueryAlias = joinQuery.getAlias() != null
				&& joinQuery.getAlias().trim().length() > 0;
		boolean hasThisAlias = super.hasAlias();
		return hasJoinQueryAlias || hasThisAlias;
	}

	public boolean isSourcesJoin() {
		JoinQuery joinQuery = (JoinQuery) super.getValue();
		return joinQuery.isSourcesJoin();
	}

	@Override
	public String getAlias() {
		JoinQuery joinQuery = (JoinQuery) super.getValue();
		String alias = joinQuery.getAlias();
		return alias != null ? alias : "";
	}

}
