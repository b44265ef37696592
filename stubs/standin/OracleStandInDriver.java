package standin;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for an Oracle database, which can't run here: a JDBC driver that accepts the
 * jdbc:oracle:thin:[user/password]@//host:port/service URL that OracleConnectionURLFactory builds
 * and hands each connection on to an in-memory H2 database in Oracle mode, named after the
 * service, with the URL's user and password. The host and port are read but never contacted.
 */
public class OracleStandInDriver implements Driver {

	private static final Pattern URL = Pattern.compile("jdbc:oracle:thin(?::([^/@]*)/([^@]*))?@//([^:/]+):(\\d+)/(.+)");

	@Override
	public boolean acceptsURL(String url) {
		return url != null && URL.matcher(url).matches();
	}

	@Override
	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		Matcher matcher = URL.matcher(url);
		matcher.matches();
		Properties credentials = new Properties();
		if (matcher.group(1) != null) {
			credentials.setProperty("user", matcher.group(1));
			credentials.setProperty("password", matcher.group(2));
		}
		// DB_CLOSE_DELAY=-1 keeps the data while the JVM runs, as a database server would.
		String h2Url = new StringBuilder("jdbc:h2:mem:").append(matcher.group(5))
				.append(";MODE=Oracle;DB_CLOSE_DELAY=-1").toString();
		return DriverManager.getConnection(h2Url, credentials);
	}

	@Override
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	@Override
	public int getMajorVersion() {
		return 1;
	}

	@Override
	public int getMinorVersion() {
		return 0;
	}

	@Override
	public boolean jdbcCompliant() {
		return false;
	}

	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException("No parent logger");
	}

}
