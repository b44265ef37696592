/*
 * Holds the settings for one database connection: driver class name, host, port, user, password,
 * and a map of extra named properties. URL factories read these values to build a JDBC URL. The
 * driver class name is loaded by name and instantiated on demand, and loading or creation failures
 * are rethrown as QueryConnectionException.
 */
package ar.com.weldevio.query.connection;

import ar.com.weldevio.query.exception.QueryConnectionException;

import java.sql.Driver;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ConnectionInfo {

	private String driverClassName;
	private String host;
	private String port;
	private String user;
	private String password;
	private Map<String, Object> properties;

	public ConnectionInfo() {
		// Each instance starts with its own empty map, so addProperty works without further setup.
		setProperties(new HashMap<String, Object>());
	}
	
	protected Map<String, Object> getProperties() {
		return properties;
	}

	protected void setProperties(Map<String, Object> properties) {
		this.properties = properties;
	}

	public String getDriverClassName() {
		return driverClassName;
	}

	public void setDriverClassName(String driverClassName) {
		this.driverClassName = driverClassName;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
	
	protected Object getPropertyValue(String name) {
		return getProperties().get(name);
	}

	public Object getProperty(String name) {
		return getPropertyValue(name);
	}

	public String getPropertyString(String name) {
		// The name must map to a non-null value, otherwise toString throws NullPointerException.
		return getPropertyValue(name).toString();
	}

	public Integer getPropertyInteger(String name) {
		// Parses the value's string form: a stored "1521" or Integer 1521 both give 1521, while
		// non-numeric text throws NumberFormatException.
		return Integer.valueOf(getPropertyValue(name).toString());
	}

	public <T extends Driver> Class<T> getDriverClass() {
		try {
			// The cast is unchecked, so a named class that is not a Driver only fails where the
			// result is used as one.
			return (Class<T>) Class.forName(getDriverClassName());
		} catch (ClassNotFoundException e) {
			throw new QueryConnectionException("Driver class not found: ", e);
		}
	}

	public <T extends Driver> T getDriver() {
		Class<T> driverClass = getDriverClass();

		try {
			// Calls the driver's no-argument constructor, so each call returns a new instance.
			return driverClass.newInstance();
		} catch (InstantiationException e) {
			throw new QueryConnectionException("Driver creation error: ", e);
		} catch (IllegalAccessException e) {
			throw new QueryConnectionException("Illegal driver access: ", e);
		}
	}

	public void addProperty(String name, Object value) {
		// Adding an existing name replaces its earlier value.
		getProperties().put(name, value);
	}

	public Iterator<String> getPropertiesNameIterator() {
		return getProperties().keySet().iterator();
	}

	public boolean hasUser() {

		// Empty text counts as no user, so "" gives false just like null.
		if (getUser() != null && getUser().length() > 0) {
			return true;
		}

		return false;
	}

	public boolean hasPassword() {

		if (getPassword() != null && getPassword().length() > 0) {
			return true;
		}

		return false;
	}
}
