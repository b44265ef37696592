/*
 * Maps each result row onto a new bean of the requested type instead of a list of column results.
 * It fits into JDBCQueryExecutor's buildResult loop by overriding createRowResult, which creates
 * the bean, and processRowResultFor, which copies each column into the field named by the column
 * label. Any reflection failure becomes a QueryExecutorException and aborts the whole result.
 */
package ar.com.weldevio.query.executor.impl;

import ar.com.weldevio.query.connection.ConnectionInfo;
import ar.com.weldevio.query.connection.url.ConnectionURLFactory;
import ar.com.weldevio.query.exception.QueryExecutorException;

import java.lang.reflect.Field;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class AdvancedJDBCQueryExecutor extends JDBCQueryExecutor {

	private static final Logger LOGGER = Logger.getLogger(AdvancedJDBCQueryExecutor.class);
	
	public AdvancedJDBCQueryExecutor(ConnectionURLFactory urlFactory, ConnectionInfo connectionInfo) {
		super(urlFactory, connectionInfo);
	}

	@Override
	protected <T> T createRowResult(Class<T> resultType) {
		LOGGER.info("Creating instance [" + resultType + "].");

		return createInstance(resultType);
	}

	@Override
	protected <T> T processRowResultFor(Class<T> resultType, ResultSet rset, T row) throws SQLException {

		ResultSetMetaData metaData = rset.getMetaData();

		LOGGER.info("Processing row result for [" + row + "].");

		String columnName = null;
		Object columnValue = null;

		int numberOfColumns = metaData.getColumnCount();

		LOGGER.debug("Getting metadata [" + metaData + "] for result. Total columns [" + numberOfColumns + "].");

		Field property = null;

		// JDBC column indexes start at 1, so the loop runs from 1 to the column count inclusive.
		for (int i = 1; i <= numberOfColumns; i++) {
			// The label rather than the column name is used, so an alias such as "AS userName"
			// maps to field userName, and the match is exact and case-sensitive.
			columnName = metaData.getColumnLabel(i);

			LOGGER.info("Creating instance [" + resultType + "].");
			
			columnValue = rset.getObject(i);

			property = getProperty(resultType, columnName);

			LOGGER.debug("Getting column index [" + i + "] with name [" + columnName + "] and value [" + columnValue + "] for field [" + property + "].");

			// A null value or a mismatched type, such as a BigDecimal for an int field, makes
			// Field.set throw IllegalArgumentException.
			setPropertyValue(row, columnValue, property);

		}

		// buildResult adds the object it created and ignores this return value, so the fields must
		// be set on row itself.
		return row;
	}

	private <T> Field getProperty(Class<T> resultType, String columnName) {
		try {
			// getDeclaredField sees only fields declared on resultType itself, not inherited ones,
			// so a column with no matching field fails the row.
			return resultType.getDeclaredField(columnName);
		} catch (SecurityException e) {
			throw new QueryExecutorException("Security error getting bean property [" + resultType + "." + columnName + "]: ", e);
		} catch (NoSuchFieldException e) {
			throw new QueryExecutorException("No such property [" + columnName + "] in bean [" + resultType + "]: ", e);
		}
	}

	private <T> void setPropertyValue(T t, Object columnValue, Field field) {
		try {
			// Makes private fields writable for the set below.
			field.setAccessible(true);
			field.set(t, columnValue);
		} catch (IllegalArgumentException e) {
			throw new QueryExecutorException("Illegal argument setting bean.", e);
		} catch (IllegalAccessException e) {
			throw new QueryExecutorException("Illegal access setting bean.", e);
		}
	}

	protected <T> T createInstance(Class<T> resultType) {
		try {
			// resultType needs an accessible no-argument constructor.
			return resultType.newInstance();
		} catch (InstantiationException e) {
			throw new QueryExecutorException("Instantiation error creating bean [" + resultType + "]: ", e);
		} catch (IllegalAccessException e) {
			throw new QueryExecutorException("Illegal access creating bean [" + resultType + "]: ", e);
		}
	}

}
