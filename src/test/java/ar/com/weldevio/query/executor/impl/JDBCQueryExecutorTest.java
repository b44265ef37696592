/*
 * Runs JDBCQueryExecutor and AdvancedJDBCQueryExecutor against in-memory H2 databases reached
 * through ExecutorExample.connectionInfo and OracleStandInDriver. Each test passes its own service
 * name, so each gets a separate database: with DB_CLOSE_DELAY=-1 the databases live as long as the
 * JVM, and a shared name would repeat CREATE TABLE person on an existing table. personTable seeds
 * Ann (1) and Bob (2) through InsertionQueryBuilder. selectPeople and render turn the results into
 * short strings for comparison. The cases cover plain statements, bean mapping, a QueryFactoryImpl
 * as the query source, a label with no bean field, and an unknown driver class.
 */
package ar.com.weldevio.query.executor.impl;

import static ar.com.weldevio.query.example.ExecutorExample.connectionInfo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ar.com.weldevio.query.builder.QueryBuilder;
import ar.com.weldevio.query.builder.impl.InsertionQueryBuilder;
import ar.com.weldevio.query.builder.impl.SelectionQueryBuilder;
import ar.com.weldevio.query.builder.impl.UpdateQueryBuilder;
import ar.com.weldevio.query.connection.ConnectionInfo;
import ar.com.weldevio.query.connection.url.impl.OracleConnectionURLFactory;
import ar.com.weldevio.query.exception.QueryConnectionException;
import ar.com.weldevio.query.exception.QueryExecutorException;
import ar.com.weldevio.query.factory.query.impl.QueryFactoryImpl;
import ar.com.weldevio.query.param.impl.NumberValueParameter;
import ar.com.weldevio.query.param.impl.Parameter;
import ar.com.weldevio.query.param.impl.StringValueParameter;
import ar.com.weldevio.query.util.AnsiComparator;
import ar.com.weldevio.query.util.Query;

import java.sql.SQLException;
import java.util.List;

import org.junit.Test;

/**
 * Runs the executors against the stand-in for an Oracle database in stubs/, one database a test.
 */
public class JDBCQueryExecutorTest {

    /**
     * Private fields with no setters; AdvancedJDBCQueryExecutor fills them from the column labels
     * by field name.
     */
    public static class Person {
        private Integer id;
        private String name;
    }

    /** Creates the person table with Ann (1) and Bob (2) through the builders. */
    private static JDBCQueryExecutor personTable(JDBCQueryExecutor executor) {
        executor.execute(new Query("CREATE TABLE person (id INT, name VARCHAR(20))"));
        // Each row gets its own InsertionQueryBuilder, so every INSERT is written and run
        // separately.
        for (Object[] row : new Object[][] { { 1, "Ann" }, { 2, "Bob" } }) {
            InsertionQueryBuilder insert = new InsertionQueryBuilder();
            insert.getIntoClause().insert("person").into("id", "name");
            insert.getValuesClause().valueNumber((Number) row[0]).valueString((String) row[1]);
            executor.execute(insert);
        }
        return executor;
    }

    /**
     * Each label is selected under itself as its quoted alias, keeping the labels lower case to
     * match the Person fields. Ordering by id makes row order fixed, Ann before Bob.
     */
    private static SelectionQueryBuilder selectPeople(String... labels) {
        SelectionQueryBuilder select = new SelectionQueryBuilder();
        for (String label : labels) {
            select.getSelectClause().select("", label, label);
        }
        select.getFromClause().from("person");
        select.getOrderByClause().asc("id");
        return select;
    }

    /**
     * Each column is written as index, label, "=", value. The expected strings show the index
     * counts from 1, so the first column of Ann's row is "1id=1".
     */
    private static String render(List<List> rows) {
        StringBuilder text = new StringBuilder();
        for (List<?> row : rows) {
            for (Object column : row) {
                JDBCQueryExecutor.ColumnResult result = (JDBCQueryExecutor.ColumnResult) column;
                text.append(result.getIndex()).append(result.getName()).append("=").append(result.getValue()).append(" ");
            }
        }
        return text.toString().trim();
    }

    @Test
    public void runsStatementsThenReadsRows() throws SQLException {
        JDBCQueryExecutor executor = personTable(new JDBCQueryExecutor(new OracleConnectionURLFactory(), connectionInfo("rows")));
        UpdateQueryBuilder update = new UpdateQueryBuilder();
        update.getUpdateClause().update("person");
        update.getSetClause().set("name", new StringValueParameter("Robert"));
        update.getWhereClause().where(new Parameter("id"), AnsiComparator.EQUALS, new NumberValueParameter(2));
        executor.execute(update);

        // The update renamed only id 2, so Ann stays and Bob becomes Robert. Each row adds its
        // "1id" and "2name" columns in turn.
        assertEquals("1id=1 2name=Ann 1id=2 2name=Robert", render(executor.execute(List.class, selectPeople("id", "name"))));
        executor.close();
        // close() closes the connection that getConnection() returns.
        assertTrue(executor.getConnection().isClosed());
    }

    @Test
    public void mapsRowsOntoBeans() {
        // AdvancedJDBCQueryExecutor can be passed to personTable, so it is a JDBCQueryExecutor and
        // runs builders the same way.
        JDBCQueryExecutor executor = personTable(new AdvancedJDBCQueryExecutor(new OracleConnectionURLFactory(), connectionInfo("beans")));
        List<Person> people = executor.execute(Person.class, selectPeople("id", "name"));
        assertEquals(2, people.size());
        assertEquals(Integer.valueOf(2), people.get(1).id);
        assertEquals("Bob", people.get(1).name);
    }

    @Test
    public void runsQueryFactory() {
        JDBCQueryExecutor executor = personTable(new JDBCQueryExecutor(new OracleConnectionURLFactory(), connectionInfo("factory")));
        // The anonymous subclass fills the SelectionQueryBuilder given to QueryFactoryImpl inside
        // processQueryBuilder. The executor accepts the factory in place of a builder.
        QueryFactoryImpl factory = new QueryFactoryImpl(new SelectionQueryBuilder()) {
            @Override
            protected void processQueryBuilder(QueryBuilder builder) {
                SelectionQueryBuilder select = (SelectionQueryBuilder) builder;
                select.getSelectClause().select("", "name", "name");
                select.getFromClause().from("person");
                select.getWhereClause().where(new Parameter("id"), AnsiComparator.EQUALS, new NumberValueParameter(1));
            }
        };
        assertEquals("1name=Ann", render(executor.execute(List.class, factory)));
    }

    @Test
    public void refusesColumnWithoutBeanField() {
        JDBCQueryExecutor executor = personTable(new AdvancedJDBCQueryExecutor(new OracleConnectionURLFactory(), connectionInfo("nofield")));
        SelectionQueryBuilder select = selectPeople("id");
        // "nick" names no Person field, so mapping must fail.
        select.getSelectClause().select("", "name", "nick");
        try {
            executor.execute(Person.class, select);
            fail("mapped");
        } catch (QueryExecutorException e) {
            Throwable cause = e;
            // The NoSuchFieldException may be wrapped more than once, so the loop walks to the
            // deepest cause before checking its type.
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            assertTrue(cause.toString(), cause instanceof NoSuchFieldException);
        }
    }

    @Test(expected = QueryConnectionException.class)
    public void refusesMissingDriverClass() {
        ConnectionInfo info = connectionInfo("nodriver");
        // A driver class that isn't on the class path must fail inside the executor's constructor,
        // before any query runs.
        info.setDriverClassName("no.such.Driver");
        new JDBCQueryExecutor(new OracleConnectionURLFactory(), info);
    }

}
