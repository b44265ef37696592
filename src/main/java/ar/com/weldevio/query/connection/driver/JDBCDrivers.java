/*
 * Lists known JDBC drivers, each constant overriding getDriverClassName with a fully qualified
 * class name. getDriverClass loads that class by name when it is called and wraps a missing class
 * in QueryException with the class name in the message.
 */
package ar.com.weldevio.query.connection.driver;

import ar.com.weldevio.query.exception.QueryException;

import java.sql.Driver;

public enum JDBCDrivers {

	ORACLE_11g("ORACLE_11g") {
		
		@Override
		public String getDriverClassName() {
			return "oracle.jdbc.OracleDriver"; 
		}

	},
	ORACLE_DEFAULT("ORACLE_DEFAULT") {
		@Override
		public String getDriverClassName() {
			return "oracle.jdbc.driver.OracleDriver";
		}

	},
	DB2_UDB("DB2_UDB") {

		@Override
		public String getDriverClassName() {
			return "com.ibm.db2.jcc.DB2Driver"; 
		}

	},
	SQLITE("SQLITE") {

		@Override
		public String getDriverClassName() {
			return "org.sqlite.JDBC"; 
		}

	},
	POSTGRES_ORG("POSTGRES_ORG") {

		@Override
		public String getDriverClassName() {
			return "org.postgresql.Driver"; 
		}

	},
	POSTGRES_COM("POSTGRES_COM") {

		@Override
		public String getDriverClassName() {
			return "com.postgresql.Driver"; 
		}

	},
	MY_SQL("MY_SQL") {
		@Override
		public String getDriverClassName() {
			return "com.mysql.jdbc.Driver";
		}

	},
	SQL_SERVER_2000_2005("SQL_SERVER_2000_2005") {
		@Override
		public String getDriverClassName() {
			return "com.microsoft.sqlserver.jdbc.SQLServerDriver";
		}

	},
	INFORMIX("INFORMIX") {
		@Override
		public String getDriverClassName() {
			return "com.informix.jdbc.IfxDriver";
		}

	};

	public abstract String getDriverClassName();

	/**
	 * Every constant passes its own identifier text, so getName returns the same string as name().
	 */
	private String name;

	JDBCDrivers(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public <T extends Driver> Class<T> getDriverClass() {
		try {
			// The class is looked up only at call time, so an unused constant never requires its
			// driver on the classpath.
			return (Class<T>) Class.forName(getDriverClassName());
		} catch (ClassNotFoundException e) {
			throw new QueryException("Cannot create driver class [" + getDriverClassName() + "]: ", e);
		}
	}

}
