/*
 * Embeds a subquery. The wrapped QueryBuilder is built again on every getQuery call, and its text
 * is wrapped in parentheses.
 */
package ar.com.weldevio.query.param.impl;

import ar.com.weldevio.query.builder.QueryBuilder;
import ar.com.weldevio.query.util.Query;

public class QueryBuilderParameter extends ValueParameter {

	public QueryBuilderParameter(QueryBuilder queryBuilder) {
		super(queryBuilder);
	}

	@Override
	public String getQuery() {
		QueryBuilder queryBuilder  = (QueryBuilder)this.getValue();
		Query query = queryBuilder.buildQuery();
		String queryString=query.getQuery(Boolean.TRUE);
		StringBuilder stringBuilder=new StringBuilder();
		// A null or blank subquery renders as an empty string rather than "()".
		if(queryString!=null&&queryString.trim().length()>0){
			stringBuilder.append("(");
			stringBuilder.append(queryString);
			stringBuilder.append(")");
		}
		return stringBuilder.toString();
	}

}
