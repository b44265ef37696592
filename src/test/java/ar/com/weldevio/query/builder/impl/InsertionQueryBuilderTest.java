/*
 * Checks how InsertionQueryBuilder writes an INSERT statement from its INTO and VALUES clauses. It
 * also checks the two ways it fails with QueryException: a date string that won't parse, and an
 * insert whose VALUES clause is empty. Each case fills a fresh builder through its clause getters,
 * then reads the SQL text from buildQuery().getQuery().
 */
package ar.com.weldevio.query.builder.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ar.com.weldevio.query.exception.QueryException;
import ar.com.weldevio.query.param.impl.NumberValueParameter;

import java.text.ParseException;
import java.util.GregorianCalendar;

import org.junit.Test;

public class InsertionQueryBuilderTest {

    @Test
    public void insertsValues() {
        InsertionQueryBuilder builder = new InsertionQueryBuilder();
        builder.getIntoClause().insert("person").into("id", "name", "born");
        builder.getValuesClause().valueNumber(1).valueString("O'Brien")
                .valueDate(new GregorianCalendar(1970, 0, 1).getTime());
        // The expected text shows the quote in O'Brien doubled inside the literal. The Date is
        // written as a to_date call with the pattern 'yyyy/mm/dd hh24:mi:ss', so midnight on 1
        // January 1970 becomes '1970/01/01 00:00:00'.
        assertEquals("INSERT INTO person (id, name, born) VALUES (1, 'O''Brien', "
                + "to_date('1970/01/01 00:00:00','yyyy/mm/dd hh24:mi:ss'))", builder.buildQuery().getQuery());

        InsertionQueryBuilder twice = new InsertionQueryBuilder();
        NumberValueParameter zero = new NumberValueParameter(0);
        twice.getIntoClause().insert("t").into("a", "b");
        // One NumberValueParameter instance passed twice must be written twice, giving "0, 0".
        twice.getValuesClause().values(zero, zero);
        assertEquals("INSERT INTO t (a, b) VALUES (0, 0)", twice.buildQuery().getQuery());
    }

    @Test
    public void refusesUnparsableDate() {
        try {
            // "nope" doesn't match the Java pattern "yyyy-MM-dd", so the ParseException must come
            // out wrapped as the cause of a QueryException.
            new InsertionQueryBuilder().getValuesClause().valueDate("nope", "yyyy-MM-dd", "yyyy-mm-dd");
            fail("parsed");
        } catch (QueryException e) {
            assertTrue(e.getCause() instanceof ParseException);
        }
    }

    @Test(expected = QueryException.class)
    public void refusesInsertWithoutValues() {
        InsertionQueryBuilder builder = new InsertionQueryBuilder();
        // A column is named but no value is given, so buildQuery must throw.
        builder.getIntoClause().insert("person").into("id");
        builder.buildQuery();
    }

}
