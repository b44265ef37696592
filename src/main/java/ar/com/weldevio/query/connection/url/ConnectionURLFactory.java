/*
 * Contract for turning a ConnectionInfo into a JDBC connection URL string.
 */
package ar.com.weldevio.query.connection.url;

import ar.com.weldevio.query.connection.ConnectionInfo;

public interface ConnectionURLFactory {
	
	public String createConnectionURL(ConnectionInfo connectionInfo);

}
