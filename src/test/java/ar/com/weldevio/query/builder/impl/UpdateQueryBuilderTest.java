/*
 * Checks how UpdateQueryBuilder writes an UPDATE: the table, SET assignments joined by commas in
 * call order, and the WHERE condition, which uses the same clause type as the selection builders.
 */
package ar.com.weldevio.query.builder.impl;

import static org.junit.Assert.assertEquals;

import ar.com.weldevio.query.param.impl.NumberValueParameter;
import ar.com.weldevio.query.param.impl.Parameter;
import ar.com.weldevio.query.param.impl.StringValueParameter;
import ar.com.weldevio.query.util.AnsiComparator;

import org.junit.Test;

public class UpdateQueryBuilderTest {

    @Test
    public void updatesRows() {
        UpdateQueryBuilder builder = new UpdateQueryBuilder();
        builder.getUpdateClause().update("person");
        // Each set() pairs a column with a value parameter, so strings are quoted and numbers are
        // not: "name = 'Ann', age = 3".
        builder.getSetClause().set("name", new StringValueParameter("Ann")).set("age", new NumberValueParameter(3));
        builder.getWhereClause().where(new Parameter("id"), AnsiComparator.EQUALS, new NumberValueParameter(1));
        assertEquals("UPDATE person SET name = 'Ann', age = 3 WHERE id = 1", builder.buildQuery().getQuery());
    }

}
