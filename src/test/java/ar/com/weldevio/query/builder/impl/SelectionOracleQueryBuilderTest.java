/*
 * Checks how SelectionOracleQueryBuilder writes a hierarchical query: LEVEL and NVL in the select
 * list, START WITH conditions joined by OR, and CONNECT BY NOCYCLE followed by a PRIOR pair. It
 * also checks that a WHERE column qualified by an alias missing from FROM raises
 * SourceNotFoundException when buildQuery runs.
 */
package ar.com.weldevio.query.builder.impl;

import static org.junit.Assert.assertEquals;

import ar.com.weldevio.query.exception.SourceNotFoundException;
import ar.com.weldevio.query.param.impl.EmptyParameter;
import ar.com.weldevio.query.param.impl.NumberValueParameter;
import ar.com.weldevio.query.param.impl.Parameter;
import ar.com.weldevio.query.param.impl.oracle.LevelParameter;
import ar.com.weldevio.query.param.impl.oracle.NvlParameter;
import ar.com.weldevio.query.util.AnsiComparator;
import ar.com.weldevio.query.util.Operator;

import org.junit.Test;

public class SelectionOracleQueryBuilderTest {

    @Test
    public void walksHierarchy() {
        SelectionOracleQueryBuilder builder = new SelectionOracleQueryBuilder();
        builder.getSelectClause().select(new LevelParameter("lvl")).select("e", "name")
                .select(new NvlParameter(new Parameter("e", "mgr"), new NumberValueParameter(0), "m"));
        builder.getFromClause().from("emp", "e");
        // IS_NULL takes an EmptyParameter as its right side, so nothing follows "IS NULL". The
        // second startWith passes Operator.OR first and no comparator, and the expected "e.id = 1"
        // shows equality is used.
        builder.getStartWithClause().startWith(new Parameter("e", "mgr"), AnsiComparator.IS_NULL, new EmptyParameter())
                .startWith(Operator.OR, new Parameter("e", "id"), new NumberValueParameter(1));
        // noCycle puts NOCYCLE straight after CONNECT BY.
        builder.getConnectByClause().noCycle();
        // prior(left, right) is written as "PRIOR e.id = e.mgr", after the START WITH conditions.
        builder.getPriorClause().prior(new Parameter("e", "id"), new Parameter("e", "mgr"));
        assertEquals("SELECT LEVEL lvl, e.name, NVL(e.mgr,0) m FROM emp e START WITH e.mgr IS NULL OR e.id = 1 "
                + "CONNECT BY NOCYCLE PRIOR e.id = e.mgr", builder.buildQuery().getQuery());
    }

    @Test(expected = SourceNotFoundException.class)
    public void refusesConditionOnUnknownSource() {
        SelectionOracleQueryBuilder builder = new SelectionOracleQueryBuilder();
        builder.getSelectClause().select("e", "name");
        builder.getFromClause().from("emp", "e");
        // The only source is aliased "e", so the "x" qualifier must make buildQuery throw.
        builder.getWhereClause().where(new Parameter("x", "id"), AnsiComparator.EQUALS, new NumberValueParameter(1));
        builder.buildQuery();
    }

}
