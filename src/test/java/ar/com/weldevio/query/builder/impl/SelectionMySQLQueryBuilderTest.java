/*
 * Checks the MySQL-only parts of SelectionMySQLQueryBuilder: INTO OUTFILE, LIMIT with one or two
 * numbers, the CONCAT, DATE_FORMAT and STR_TO_DATE parameters, and rejecting a column qualified by
 * an alias that FROM doesn't declare. selectNames hands out a new builder on each call, so clauses
 * added for one query never carry into the next.
 */
package ar.com.weldevio.query.builder.impl;

import static org.junit.Assert.assertEquals;

import ar.com.weldevio.query.exception.SourceNotFoundException;
import ar.com.weldevio.query.param.impl.mysql.ConcatFunctionParameter;
import ar.com.weldevio.query.param.impl.mysql.DateFormatFunctionParameter;
import ar.com.weldevio.query.param.impl.mysql.StrToDateFunctionParameter;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class SelectionMySQLQueryBuilderTest {

    /**
     * limitsAfterOrderBy calls this twice, so the second query carries none of the first one's
     * CONCAT, outfile or two-number limit.
     */
    private static SelectionMySQLQueryBuilder selectNames() {
        SelectionMySQLQueryBuilder builder = new SelectionMySQLQueryBuilder();
        builder.getSelectClause().select("name");
        builder.getFromClause().from("person");
        builder.getOrderByClause().asc("name");
        return builder;
    }

    @Test
    public void limitsAfterOrderBy() {
        SelectionMySQLQueryBuilder builder = selectNames();
        builder.getSelectClause().select(new ConcatFunctionParameter(new String[] { "a", "b" }, "ab"));
        builder.getIntoOutFileClause().file("/tmp/people.csv");
        builder.getLimitClause().limit(0, 2);
        // The order is fixed: select list, then INTO OUTFILE with the comma and newline
        // terminators the builder adds unasked, then FROM and ORDER BY, and LIMIT last as
        // "offset,count" with no space, here "0,2".
        assertEquals("SELECT name, CONCAT('a','b') ab INTO OUTFILE '/tmp/people.csv' FIELDS TERMINATED BY ',' "
                + "LINES TERMINATED BY '\n' FROM person ORDER BY name ASC LIMIT 0,2", builder.buildQuery().getQuery());

        builder = selectNames();
        // With a single argument the limit is written as a bare count, "LIMIT 10".
        builder.getLimitClause().limit(10);
        assertEquals("SELECT name FROM person ORDER BY name ASC LIMIT 10", builder.buildQuery().getQuery());
    }

    @Test
    public void writesDatesAsMySQLDatetime() {
        // Calendar months count from zero, so 11 is December. Both functions write this moment as
        // the literal '2020-12-31 13:05:00', and only the format argument differs between them.
        Date date = new GregorianCalendar(2020, 11, 31, 13, 5).getTime();
        SelectionMySQLQueryBuilder builder = new SelectionMySQLQueryBuilder();
        builder.getSelectClause().select(new DateFormatFunctionParameter(date, "%Y-%m-%d", "df"))
                .select(new StrToDateFunctionParameter(date, "%Y-%m-%d %H:%i:%s", "sd"));
        builder.getFromClause().from("dept");
        builder.getLimitClause().limit(1);
        assertEquals("SELECT DATE_FORMAT('2020-12-31 13:05:00','%Y-%m-%d') df, "
                + "STR_TO_DATE('2020-12-31 13:05:00','%Y-%m-%d %H:%i:%s') sd FROM dept LIMIT 1",
                builder.buildQuery().getQuery());
    }

    @Test(expected = SourceNotFoundException.class)
    public void refusesColumnOfUnknownSource() {
        SelectionMySQLQueryBuilder builder = new SelectionMySQLQueryBuilder();
        // The column is qualified by "x" but the only source is "emp" aliased "e", so buildQuery
        // must throw, with or without a LIMIT.
        builder.getSelectClause().select("x", "name");
        builder.getFromClause().from("emp", "e");
        builder.getLimitClause().limit(2);
        builder.buildQuery();
    }

}
