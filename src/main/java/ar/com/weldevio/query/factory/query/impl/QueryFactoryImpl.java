package ar.com.weldevio.query.factory.query.impl;

import ar.com.weldevio.query.builder.QueryBuilder;
import ar.com.weldevio.query.factory.query.QueryFactory;
import ar.com.weldevio.query.util.Query;

/**
 * Template method: a subclass fills the builder in processQueryBuilder, then createQuery asks that
 * builder for the result.
 */
public abstract class QueryFactoryImpl implements QueryFactory {
	
	private QueryBuilder builder = null;
	
	/**
	 * Iniciliza la Query usando los miembros de la subclase.
	 * 
	 * @param builder QueryBuilder
	 */
	protected abstract void processQueryBuilder(QueryBuilder builder);
	
	/**
	 * Constructor
	 * @param builder QueryBuilder
	 */
	public QueryFactoryImpl(QueryBuilder builder){
		this.builder = builder;
	}

	/**
	 * Retorna el QueryBuilder
	 * @return QueryBuilder
	 */
	private QueryBuilder getQueryBuilder(){
		return builder;
	}
	
	/**
	 * Construye la Query.
	 * @return Query
	 */
	public Query createQuery(){
		// processQueryBuilder must run before buildQuery. The same builder instance is passed on
		// every call.
		processQueryBuilder(getQueryBuilder());
		return getQueryBuilder().buildQuery();
	}
}
