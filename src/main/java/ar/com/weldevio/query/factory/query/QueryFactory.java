/*
 * Single-method contract for producing a Query object on demand.
 */
package ar.com.weldevio.query.factory.query;

import ar.com.weldevio.query.util.Query;

public interface QueryFactory {
	Query createQuery();
}
