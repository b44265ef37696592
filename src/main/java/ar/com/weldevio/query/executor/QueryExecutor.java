/*
 * Runs a query given directly, through a builder or through a factory. The void forms discard any
 * rows, and the Class-typed forms return the rows as a list of that type.
 */
package ar.com.weldevio.query.executor;

import ar.com.weldevio.query.builder.QueryBuilder;
import ar.com.weldevio.query.factory.query.QueryFactory;
import ar.com.weldevio.query.util.Query;

import java.util.List;

public interface QueryExecutor {

	public void execute(Query query);

	public void execute(QueryBuilder builder);
	
	public void execute(QueryFactory factory);

	public <T> List<T> execute(Class<T> clazz, Query query);

	public <T> List<T> execute(Class<T> clazz, QueryBuilder builder);
	
	public <T> List<T> execute(Class<T> clazz, QueryFactory factory);

}
