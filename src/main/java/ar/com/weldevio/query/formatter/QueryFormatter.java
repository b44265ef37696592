package ar.com.weldevio.query.formatter;

import ar.com.weldevio.query.util.Query;

/**
 * An implementation may return the received Query itself or a different one.
 */
public interface QueryFormatter {

	/**
	 * Formatea la query, recibe un Query y retorna el Query Formateado.
	 * 
	 * @param query Query
	 * @return Query
	 */
	public Query formatQuery(Query query);
	
}
