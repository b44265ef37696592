package ar.com.weldevio.query.executor.impl;

import ar.com.weldevio.query.builder.QueryBuilder;
import ar.com.weldevio.query.connection.ConnectionInfo;
import ar.com.weldevio.query.connection.url.ConnectionURLFactory;
import ar.com.weldevio.query.exception.QueryConnectionException;
import ar.com.weldevio.query.exception.QueryException;
import ar.com.weldevio.query.exception.QueryExecutorException;
import ar.com.weldevio.query.executor.QueryExecutor;
import ar.com.weldevio.query.factory.query.QueryFactory;
import ar.com.weldevio.query.util.Query;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * JDBC query executor extensible class. Builds an executes queries non typed or
 * not beans. Executes queries and build the result mapping a list of a closed
 * type. Builds generic SQL queries.
 * 
 * 
 */
public class JDBCQueryExecutor implements QueryExecutor, AutoCloseable {

	private static final Logger LOGGER = Logger.getLogger(JDBCQueryExecutor.class);

	private ConnectionURLFactory urlFactory;
	private ConnectionInfo connectionInfo;
	private Connection connection = null;

	/**
	 * The factory and info must be set before buildConnection, which reads both; the connection
	 * opens here, not on first query, and stays open until close.
	 */
	public JDBCQueryExecutor(ConnectionURLFactory urlFactory, ConnectionInfo connectionInfo) {
		setConnectionInfo(connectionInfo);
		setUrlFactory(urlFactory);

		buildConnection();
	}

	/**
	 * Closes the connection that the constructor opened.
	 */
	@Override
	public void close() {
		try {
			getConnection().close();
		} catch (SQLException e) {
			throw new QueryConnectionException("Error closing connection: ", e);
		}
	}

	protected Connection getConnection() {
		return connection;
	}

	protected void setConnection(Connection connection) {
		this.connection = connection;
	}

	protected ConnectionURLFactory getUrlFactory() {
		return urlFactory;
	}

	protected void setUrlFactory(ConnectionURLFactory urlFactory) {
		this.urlFactory = urlFactory;
	}

	protected ConnectionInfo getConnectionInfo() {
		return connectionInfo;
	}

	protected void setConnectionInfo(ConnectionInfo connectionInfo) {
		this.connectionInfo = connectionInfo;
	}

	protected String buildURLConnection() {
		return getUrlFactory().createConnectionURL(getConnectionInfo());
	}

	@Override
	public void execute(Query query) {
		doExecute(null, query);
	}

	/**
	 * Must return a List, because processRowResultFor casts the row to List<ColumnResult>;
	 * subclasses overriding one must override the other.
	 */
	protected <T> T createRowResult(Class<T> resultType) {
		// TODO this is to return non typed values on rows.
		return (T) new ArrayList<>();
	}

	/**
	 * resultType is null for the void execute overloads; the base row methods ignore it.
	 */
	protected <T> List<T> buildResult(Class<T> resultType, ResultSet rset) {

		LOGGER.info("Building result list.");

		List<T> result = new ArrayList<>();
		T row;

		try {
			while (rset.next()) {
				// A fresh row object per result-set row, so rows share no state.
				row = createRowResult(resultType);

				LOGGER.info("Building result for row [" + row + "].");

				processRowResultFor(resultType, rset, row);

				result.add(row);
			}

			return result;
		} catch (SQLException e) {
			throw new QueryExecutorException("Error building result list.", e);
		}
	}

	@SuppressWarnings("unchecked")
	protected <T> T processRowResultFor(Class<T> resultType, ResultSet rset, T row) throws SQLException {
		LOGGER.info("Processing row result for [" + row + "].");

		// TODO this is to return non typed values on rows.
		List<ColumnResult> rowResult = (List<ColumnResult>) row;

		ResultSetMetaData metaData = rset.getMetaData();

		String columnName = null;
		Object columnValue = null;

		int numberOfColumns = metaData.getColumnCount();

		LOGGER.debug("Getting metadata [" + metaData + "] for result. Total columns [" + numberOfColumns + "].");

		// JDBC columns are 1-based; ColumnResult keeps that same index.
		for (int i = 1; i <= numberOfColumns; i++) {
			columnName = metaData.getColumnLabel(i);
			columnValue = rset.getObject(i);

			LOGGER.debug("Getting column index [" + i + "] with name [" + columnName + "] and value [" + columnValue + "].");

			rowResult.add(new ColumnResult(i, columnName, columnValue));
		}

		// TODO this is to return non typed values on rows.
		return (T) rowResult;
	}

	protected Connection buildConnection() {

		LOGGER.info("Building connection to database [" + getConnectionInfo() + "].");

		String urlConnection = buildURLConnection();

		// The URL may embed the user's password, so it is not logged.
		LOGGER.info("Connection URL created.");

		Connection connection = null;
		
		try {
			
			Driver driver = getConnectionInfo().getDriver();
			
			LOGGER.info("Driver connection used is [" + driver + "].");

			// Registering the instance lets DriverManager.getConnection pick this driver for the
			// URL.
			DriverManager.registerDriver(driver);
			
			connection = DriverManager.getConnection(urlConnection);

			setConnection(connection);
			
			LOGGER.info("Connection created succefully.");

			return connection;
		} catch (SQLException e) {
			throw new QueryConnectionException("Error building connection: ", e);
		}
	}

	/**
	 * Rows are fully read into the list before the result set closes, so the list stays usable
	 * afterwards. A statement that returns no result set, such as CREATE, INSERT or UPDATE, gives
	 * no list.
	 */
	protected <T> List<T> doExecute(Class<T> type, Query query) {
		Statement stmt = null;
		ResultSet rset = null;
		List<T> result = null;
		
		try {
			String queryString = query.getQuery(true);

			LOGGER.info("Building query to execute [" + queryString + "].");

			stmt = getConnection().createStatement();

			if (stmt.execute(queryString)) {
				rset = stmt.getResultSet();

				result = buildResult(type, rset);
			}

		} catch (SQLException e) {
			throw new QueryExecutorException("Error building result: ", e);
		} catch (Exception e) {
			throw new QueryException("Not expected error: ", e);
		} finally {
			// Result set closes before its statement; close failures are only logged, so they
			// never hide the query's result or exception.
			try {
				if (rset != null) {
					rset.close();
				}

				if (stmt != null) {
					stmt.close();
				}

			} catch (Exception ignore) {
				LOGGER.warn("Error closing result set or statement: " + ignore);
			}
		}
		
		return result;
	}

	/**
	 * Column result representation.
	 * 
	 * 
	 */
	public class ColumnResult {

		private int index;
		private String name;
		private Object value;

		public ColumnResult(int index, String name, Object value) {
			setIndex(index);
			setName(name);
			setValue(value);
		}

		public int getIndex() {
			return index;
		}

		protected void setIndex(int index) {
			this.index = index;
		}

		public String getName() {
			return name;
		}

		protected void setName(String name) {
			this.name = name;
		}

		public Object getValue() {
			return value;
		}

		protected void setValue(Object value) {
			this.value = value;
		}
	}

	@Override
	public void execute(QueryBuilder queryBuilder) {
		doExecute(null, queryBuilder.buildQuery());
	}

	@Override
	public void execute(QueryFactory factory) {
		execute(factory.createQuery());
	}

	@Override
	public <T> List<T> execute(Class<T> resultType, Query query) {
		return doExecute(resultType, query);
	}

	@Override
	public <T> List<T> execute(Class<T> resultType, QueryBuilder queryBuilder) {
		// Unlike the Query overload, every failure here, including QueryException, is rewrapped as
		// QueryExecutorException.
		try {
			return doExecute(resultType, queryBuilder.buildQuery());
		} catch (Exception e) {
			throw new QueryExecutorException("Error occurred executing query with result: ", e);
		}
	}

	@Override
	public <T> List<T> execute(Class<T> resultType, QueryFactory factory) {
		return execute(resultType, factory.createQuery());
	}

}
