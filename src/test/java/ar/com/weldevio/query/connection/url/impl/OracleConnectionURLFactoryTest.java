/*
 * Checks the thin-driver URL OracleConnectionURLFactory builds from ConnectionInfo:
 * "user/password" after "thin:", then "@//host:port/" followed by the SERVICE_NAME property.
 */
package ar.com.weldevio.query.connection.url.impl;

import static org.junit.Assert.assertEquals;

import ar.com.weldevio.query.connection.ConnectionInfo;

import org.junit.Test;

public class OracleConnectionURLFactoryTest {

    @Test
    public void writesThinURL() {
        ConnectionInfo info = new ConnectionInfo();
        info.setUser("scott");
        info.setPassword("tiger");
        info.setHost("db");
        info.setPort("1521");
        info.addProperty(OracleConnectionURLFactory.SERVICE_NAME, "orcl");
        OracleConnectionURLFactory factory = new OracleConnectionURLFactory();
        assertEquals("jdbc:oracle:thin:scott/tiger@//db:1521/orcl", factory.createConnectionURL(info));

        // With no password the user is left out too, and "thin" is followed straight by "@".
        info.setPassword(null);
        assertEquals("jdbc:oracle:thin@//db:1521/orcl", factory.createConnectionURL(info));
    }

}
