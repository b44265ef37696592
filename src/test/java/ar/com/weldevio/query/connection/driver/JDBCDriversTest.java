/*
 * Expects JDBCDrivers.SQLITE.getDriverClass() to throw QueryException when that driver class can't
 * be loaded.
 */
package ar.com.weldevio.query.connection.driver;

import ar.com.weldevio.query.exception.QueryException;

import org.junit.Test;

public class JDBCDriversTest {

    @Test(expected = QueryException.class)
    public void refusesDriverNotOnClassPath() {
        JDBCDrivers.SQLITE.getDriverClass();
    }

}
