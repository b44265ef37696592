/*
 * Runs both executors end to end: creates a person table, inserts two rows, renames one, then
 * reads the rows back twice. The first read gives ColumnResult lists through JDBCQueryExecutor,
 * and the second fills Person beans through AdvancedJDBCQueryExecutor. Both connect with the URL
 * OracleConnectionURLFactory builds from connectionInfo. The named driver class,
 * OracleStandInDriver, sends that URL to an in-memory H2 database named after the service, with
 * DB_CLOSE_DELAY=-1. That setting keeps the table after the first executor closes, so the second
 * one still finds the rows.
 */
package ar.com.weldevio.query.example;

import ar.com.weldevio.query.builder.impl.InsertionQueryBuilder;
import ar.com.weldevio.query.builder.impl.SelectionQueryBuilder;
import ar.com.weldevio.query.builder.impl.UpdateQueryBuilder;
import ar.com.weldevio.query.connection.ConnectionInfo;
import ar.com.weldevio.query.connection.url.impl.OracleConnectionURLFactory;
import ar.com.weldevio.query.executor.impl.AdvancedJDBCQueryExecutor;
import ar.com.weldevio.query.executor.impl.JDBCQueryExecutor;
import ar.com.weldevio.query.param.impl.NumberValueParameter;
import ar.com.weldevio.query.param.impl.Parameter;
import ar.com.weldevio.query.param.impl.StringValueParameter;
import ar.com.weldevio.query.util.AnsiComparator;
import ar.com.weldevio.query.util.Query;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import standin.OracleStandInDriver;

/**
 * The library's example: creates a table, writes and reads rows through the executors, against the
 * stand-in for an Oracle database in stubs/. Run it with mvn -q test-compile exec:java.
 */
public class ExecutorExample {

    /**
     * The bean the rows are mapped onto: one field a selected column label.
     */
    public static class Person {

        /**
         * There are no setters, so the bean executor fills these fields by name from the column
         * labels "id", "name" and "born". A label with no matching field fails, as
         * JDBCQueryExecutorTest shows.
         */
        private Integer id;
        private String name;
        private Date born;

        @Override
        public String toString() {
            return "Person [id=" + id + ", name=" + name + ", born=" + born + "]";
        }
    }

    /**
     * The connection to the stand-in: its database is named after the service.
     */
    public static ConnectionInfo connectionInfo(String service) {
        ConnectionInfo info = new ConnectionInfo();
        // The driver is named by class, so no separate driver registration step is needed here.
        info.setDriverClassName(OracleStandInDriver.class.getName());
        // OracleStandInDriver reads the host and port from the URL but never contacts them. The
        // user and password go on to H2 as its credentials.
        info.setHost("localhost");
        info.setPort("1521");
        info.setUser("scott");
        info.setPassword("tiger");
        info.addProperty(OracleConnectionURLFactory.SERVICE_NAME, service);
        return info;
    }

    public static void main(String[] args) {
        ConnectionInfo info = connectionInfo("example");

        // The constructor already connects. A driver class that can't be found fails here with
        // QueryConnectionException.
        JDBCQueryExecutor executor = new JDBCQueryExecutor(new OracleConnectionURLFactory(), info);
        // A raw Query carries the DDL, since only INSERT, UPDATE and SELECT builders are used.
        executor.execute(new Query("CREATE TABLE person (id INT, name VARCHAR(40), born DATE)"));

        InsertionQueryBuilder ann = new InsertionQueryBuilder();
        ann.getIntoClause().insert("person").into("id", "name", "born");
        ann.getValuesClause().valueNumber(1).valueString("Ann").valueDate(new GregorianCalendar(1970, 0, 1).getTime());
        executor.execute(ann);

        InsertionQueryBuilder bob = new InsertionQueryBuilder();
        // Bob's insert names only id and name, so his born column stays NULL.
        bob.getIntoClause().insert("person").into("id", "name");
        bob.getValuesClause().valueNumber(2).valueString("Bob");
        executor.execute(bob);

        UpdateQueryBuilder rename = new UpdateQueryBuilder();
        rename.getUpdateClause().update("person");
        rename.getSetClause().set("name", new StringValueParameter("Robert"));
        rename.getWhereClause().where(new Parameter("id"), AnsiComparator.EQUALS, new NumberValueParameter(2));
        executor.execute(rename);

        // Quoted aliases keep the column labels lower case, as the bean's fields are.
        SelectionQueryBuilder select = new SelectionQueryBuilder();
        select.getSelectClause().select("", "id", "id").select("", "name", "name").select("", "born", "born");
        select.getFromClause().from("person");
        select.getOrderByClause().asc("id");

        // With List.class each row comes back as a list of ColumnResult, each holding a column's
        // label and value.
        for (List<?> row : executor.execute(List.class, select)) {
            for (Object column : row) {
                JDBCQueryExecutor.ColumnResult result = (JDBCQueryExecutor.ColumnResult) column;
                System.out.print(result.getName() + "=" + result.getValue() + " ");
            }
            System.out.println();
        }

        // The first executor's connection is closed before the second opens. The in-memory data
        // survives because of the driver's DB_CLOSE_DELAY=-1.
        executor.close();

        // AdvancedJDBCQueryExecutor is AutoCloseable, so try-with-resources closes its connection
        // after the loop.
        try (AdvancedJDBCQueryExecutor beans = new AdvancedJDBCQueryExecutor(new OracleConnectionURLFactory(), info)) {
            for (Person person : beans.execute(Person.class, select)) {
                System.out.println(person);
            }
        }
    }

}
