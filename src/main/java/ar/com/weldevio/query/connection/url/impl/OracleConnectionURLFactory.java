/*
 * Builds an Oracle thin-driver URL from the host, the port, optional credentials and the
 * SERVICE_NAME property.
 */
package ar.com.weldevio.query.connection.url.impl;

import ar.com.weldevio.query.connection.ConnectionInfo;
import ar.com.weldevio.query.connection.url.ConnectionURLFactory;

public class OracleConnectionURLFactory implements ConnectionURLFactory {
	
	public static final String SERVICE_NAME = "SERVICE_NAME";
	
	@Override
	public String createConnectionURL(ConnectionInfo connectionInfo) {
		StringBuilder builder = new StringBuilder();
		
		builder.append("jdbc:oracle:thin");
		
		// Credentials are embedded only when both are non-empty: user app, password pw, host db,
		// port 1521, service ORCL gives jdbc:oracle:thin:app/pw@//db:1521/ORCL, otherwise
		// jdbc:oracle:thin@//db:1521/ORCL.
		if(connectionInfo.hasUser() && connectionInfo.hasPassword()) {
			builder.append(":");
			builder.append(connectionInfo.getUser());
			builder.append("/");
			builder.append(connectionInfo.getPassword());
		}
		
		builder.append("@//");
		builder.append(connectionInfo.getHost());
		builder.append(":");
		builder.append(connectionInfo.getPort());
		builder.append("/");
		// SERVICE_NAME must be set to a non-null value, or getPropertyString throws.
		String serviceName = connectionInfo.getPropertyString(SERVICE_NAME);
		builder.append(serviceName);
		
		return builder.toString();
	}

}
