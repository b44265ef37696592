package ar.com.weldevio.query.formatter.impl;

import ar.com.weldevio.query.formatter.QueryFormatter;
import ar.com.weldevio.query.util.Query;

public class PlainQueryFormat implements QueryFormatter {

	/**
	 * Formatea la Query de forma plana, como fue recibida.
	 */
	public Query formatQuery(Query query) {
		// Returns the very same instance, unchanged; no copy is made.
		return query;
	}

}
