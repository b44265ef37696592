/*
 * Checks the plain SQL that SelectionQueryBuilder writes: select list, DISTINCT, WHERE with AND,
 * IN lists and grouped conditions, comments before the statement, inner and left joins, GROUP BY
 * with HAVING, UNION and subqueries. It also checks how a built Query fills named and positional
 * placeholders, and which malformed source setups make buildQuery throw. Each case builds its own
 * builders, and selectIdFrom supplies the small "SELECT id FROM table" queries that the union and
 * subquery cases combine.
 */
package ar.com.weldevio.query.builder.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ar.com.weldevio.query.condition.Condition;
import ar.com.weldevio.query.condition.GroupCondition;
import ar.com.weldevio.query.exception.MultipleSourcesWithoutAliasException;
import ar.com.weldevio.query.exception.SourceNotFoundException;
import ar.com.weldevio.query.join.impl.LeftJoinQuery;
import ar.com.weldevio.query.param.impl.ArrayValueParameter;
import ar.com.weldevio.query.param.impl.NumberValueParameter;
import ar.com.weldevio.query.param.impl.Parameter;
import ar.com.weldevio.query.param.impl.QueryBuilderParameter;
import ar.com.weldevio.query.param.impl.StringValueParameter;
import ar.com.weldevio.query.param.impl.UserNamedParameter;
import ar.com.weldevio.query.param.impl.UserParameter;
import ar.com.weldevio.query.param.impl.ansisql.CountParameter;
import ar.com.weldevio.query.util.AggregateFunctions;
import ar.com.weldevio.query.util.AnsiComparator;
import ar.com.weldevio.query.util.MathOperators;
import ar.com.weldevio.query.util.Operator;
import ar.com.weldevio.query.util.Query;

import org.junit.Test;

public class SelectionQueryBuilderTest {

    /**
     * Returns a new builder each time, so the union and the subquery never share state with the
     * outer query.
     */
    private static SelectionQueryBuilder selectIdFrom(String table) {
        SelectionQueryBuilder builder = new SelectionQueryBuilder();
        builder.getSelectClause().select("id");
        builder.getFromClause().from(table);
        return builder;
    }

    @Test
    public void selectsFiltersAndOrders() {
        SelectionQueryBuilder builder = new SelectionQueryBuilder();
        builder.getFromClause().from("person");
        // With no column selected, the builder writes "*".
        assertEquals("SELECT * FROM person", builder.buildQuery().getQuery());

        builder.getSelectClause().select("id").select("name");
        // where() starts the condition list and and() adds to it with " AND ". LIKE keeps the "J%"
        // pattern inside the quoted literal.
        builder.getWhereClause().where(new Parameter("id"), AnsiComparator.EQUALS, new NumberValueParameter(1))
                .and(new Parameter("name"), AnsiComparator.LIKE, new StringValueParameter("J%"));
        // Sort keys keep call order, each with its own direction: "name ASC, id DESC".
        builder.getOrderByClause().asc("name").desc("id");
        assertEquals("SELECT id, name FROM person WHERE id = 1 AND name LIKE 'J%' ORDER BY name ASC, id DESC",
                builder.buildQuery().getQuery());
    }

    @Test
    public void selectsDistinct() {
        SelectionQueryBuilder plain = new SelectionQueryBuilder();
        plain.getSelectClause().distinct("name");
        plain.getFromClause().from("person");
        assertEquals("SELECT DISTINCT name FROM person", plain.buildQuery().getQuery());

        SelectionQueryBuilder mixed = new SelectionQueryBuilder();
        // DISTINCT is written once, before the first column, even when a plain select follows it.
        mixed.getSelectClause().distinct(new Parameter("p", "name")).select("p", "id");
        mixed.getFromClause().from("person", "p");
        assertEquals("SELECT DISTINCT p.name, p.id FROM person p", mixed.buildQuery().getQuery());
    }

    @Test
    public void repeatsTheSameParameter() {
        Parameter id = new Parameter("id");
        SelectionQueryBuilder builder = new SelectionQueryBuilder();
        // The same Parameter instance is written each time it is added, both here and in GROUP BY;
        // repeats are not removed.
        builder.getSelectClause().select(id).select("name").select(id);
        builder.getFromClause().from("person");
        builder.getGroupByClause().groupBy(id).groupBy("name").groupBy(id);
        assertEquals("SELECT id, name, id FROM person GROUP BY id, name, id", builder.buildQuery().getQuery());
    }

    @Test
    public void filtersWithInLists() {
        NumberValueParameter one = new NumberValueParameter(1);
        SelectionQueryBuilder builder = new SelectionQueryBuilder();
        builder.getFromClause().from("person");
        // Several right-side parameters after IN go into one parenthesised list with no spaces. An
        // ArrayValueParameter keeps its repeated entries, giving "1,3,1".
        builder.getWhereClause().where(new Parameter("id"), AnsiComparator.IN, one, new NumberValueParameter(2))
                .and(new Parameter("n"), AnsiComparator.IN, new ArrayValueParameter<Parameter>(one, new NumberValueParameter(3), one));
        assertEquals("SELECT * FROM person WHERE id IN (1,2) AND n IN (1,3,1)", builder.buildQuery().getQuery());
    }

    @Test
    public void startsWhereWithGroup() {
        SelectionQueryBuilder builder = new SelectionQueryBuilder();
        builder.getFromClause().from("person");
        // A GroupCondition with a null operator can open the WHERE clause. Its conditions are
        // joined inside one pair of parentheses, the second by its OR, and IS_NULL needs no right
        // side.
        builder.getWhereClause().where(new GroupCondition(null,
                new Condition(new Parameter("a"), AnsiComparator.EQUALS, new NumberValueParameter(1)),
                new Condition(Operator.OR, new Parameter("b"), AnsiComparator.IS_NULL)));
        assertEquals("SELECT * FROM person WHERE (a = 1 OR b IS NULL)", builder.buildQuery().getQuery());
    }

    @Test
    public void writesCommentsAheadOfStatement() {
        SelectionQueryBuilder builder = new SelectionQueryBuilder();
        builder.getFromClause().from("t");
        builder.getCommentClause().commentLine("line").comment("block").addTag("Ticket", "42");
        assertEquals("--\tline\n/**\n *\tblock\n *\t\n *\tTicket:\t42\n */ SELECT * FROM t",
                builder.buildQuery().getQuery());
    }

    @Test
    public void joinsSources() {
        SelectionQueryBuilder inner = new SelectionQueryBuilder();
        inner.getSelectClause().select("p", "name").select("c", "city");
        // The two arrays are paired by position into the ON condition, so element 0 of each gives
        // "p.city_id = c.id".
        inner.getFromClause().from("person", "p").innerJoin("city", "c",
                new Parameter[] { new Parameter("p", "city_id") }, new Parameter[] { new Parameter("c", "id") });
        assertEquals("SELECT p.name, c.city FROM person p INNER JOIN city c ON p.city_id = c.id",
                inner.buildQuery().getQuery());

        SelectionQueryBuilder left = new SelectionQueryBuilder();
        left.getSelectClause().select("p", "name").select("c", "city");
        left.getFromClause().from("person", "p");
        // LeftJoinQuery is given the FROM clause it belongs to, then handed back to that clause's
        // join(). It is written as LEFT OUTER JOIN.
        left.getFromClause().join(new LeftJoinQuery(left.getFromClause(), "city", "c")
                .on(new Parameter("p", "city_id"), new Parameter("c", "id")));
        assertEquals("SELECT p.name, c.city FROM person p LEFT OUTER JOIN city c ON p.city_id = c.id",
                left.buildQuery().getQuery());
    }

    @Test
    public void groupsWithHaving() {
        SelectionQueryBuilder builder = new SelectionQueryBuilder();
        // createFunction with a second argument adds it as an alias, giving "COUNT(id) total",
        // while CountParameter gives "COUNT(*) n".
        builder.getSelectClause().select("city")
                .select(AggregateFunctions.COUNT.createFunction("id", "total"))
                .select(new CountParameter("n"));
        builder.getFromClause().from("person");
        builder.getGroupByClause().groupBy("city");
        builder.getHavingClause()
                .having(AggregateFunctions.COUNT.createFunction("id"), AnsiComparator.GREATER_THAN, new NumberValueParameter(1))
                .and(AggregateFunctions.MAX.createFunction("age"), AnsiComparator.LESS_THAN, new NumberValueParameter(90));
        assertEquals("SELECT city, COUNT(id) total, COUNT(*) n FROM person GROUP BY city HAVING COUNT(id) > 1 AND MAX(age) < 90",
                builder.buildQuery().getQuery());
    }

    @Test
    public void unitesAndNestsQueries() {
        SelectionQueryBuilder union = selectIdFrom("a");
        union.getUnionClause().union(selectIdFrom("b"));
        assertEquals("SELECT id FROM a UNION SELECT id FROM b", union.buildQuery().getQuery());

        SelectionQueryBuilder outer = new SelectionQueryBuilder();
        outer.getFromClause().from("a");
        // A QueryBuilderParameter writes its builder's full SELECT inside parentheses.
        outer.getWhereClause().where(new Parameter("id"), AnsiComparator.IN, new QueryBuilderParameter(selectIdFrom("b")));
        assertEquals("SELECT * FROM a WHERE id IN (SELECT id FROM b)", outer.buildQuery().getQuery());
    }

    @Test
    public void replacesNamedAndPositionalParameters() {
        SelectionQueryBuilder builder = new SelectionQueryBuilder();
        builder.getFromClause().from("person");
        builder.getWhereClause().where(new Parameter("id"), AnsiComparator.EQUALS, new UserNamedParameter("id"))
                .and(new Parameter("n"), AnsiComparator.EQUALS, new UserParameter());
        Query query = builder.buildQuery();
        query.addNumberNamedParameter("id", 7);
        query.addParameter(new StringValueParameter("x"));
        // getQuery(true) puts the values in, 7 for :id and 'x' for the positional placeholder,
        // while getQuery() still shows ":id".
        assertTrue(query.getQuery(true), query.getQuery(true).endsWith("WHERE id = 7 AND n = 'x'"));
        assertTrue(query.getQuery(), query.getQuery().contains("id = :id"));

        // Twelve placeholders make sure filling goes past nine in order: the k-th "?" gets 100 +
        // k, so the last one is 111.
        Query positional = new Query("IN (?,?,?,?,?,?,?,?,?,?,?,?)");
        for (int k = 0; k < 12; k++) {
            positional.addParameter(new NumberValueParameter(100 + k));
        }
        assertEquals("IN (100,101,102,103,104,105,106,107,108,109,110,111)", positional.getQuery(true));
        // "age" is a prefix of "age_max", so the expected "a < 65" shows each name gets its own
        // value and ":age" doesn't take the start of ":age_max".
        Query named = new Query("a > :age AND a < :age_max");
        named.addNumberNamedParameter("age", 18);
        named.addNumberNamedParameter("age_max", 65);
        assertEquals("a > 18 AND a < 65", named.getQuery(true));
    }

    @Test
    public void operatesOnNumbers() {
        // PLUS joins its numbers with " + " inside parentheses and adds the first argument as
        // alias: "(1 + 2 + 3) s".
        assertEquals("(1 + 2 + 3) s", MathOperators.PLUS.operate("s", 1, 2, 3).getQuery());
    }

    @Test(expected = MultipleSourcesWithoutAliasException.class)
    public void refusesSeveralSourcesWithoutAlias() {
        SelectionQueryBuilder builder = new SelectionQueryBuilder();
        // Two sources, neither with an alias, must make buildQuery throw.
        builder.getFromClause().from("a").from("b");
        builder.buildQuery();
    }

    @Test(expected = SourceNotFoundException.class)
    public void refusesConditionOnUnknownSource() {
        SelectionQueryBuilder builder = new SelectionQueryBuilder();
        builder.getFromClause().from("person", "p");
        // The only alias is "p", so the "x" in the first WHERE condition must fail.
        builder.getWhereClause().where(new Parameter("x", "id"), AnsiComparator.EQUALS, new NumberValueParameter(1));
        builder.buildQuery();
    }

    @Test(expected = SourceNotFoundException.class)
    public void refusesLaterConditionOnUnknownSource() {
        SelectionQueryBuilder builder = new SelectionQueryBuilder();
        builder.getFromClause().from("person", "p");
        // The first condition is valid, so this shows conditions after the first one are checked
        // too.
        builder.getWhereClause().where(new Parameter("p", "id"), AnsiComparator.EQUALS, new NumberValueParameter(1))
                .and(new Parameter("x", "id"), AnsiComparator.EQUALS, new NumberValueParameter(2));
        builder.buildQuery();
    }

    @Test(expected = SourceNotFoundException.class)
    public void refusesColumnOfUnknownSource() {
        SelectionQueryBuilder builder = new SelectionQueryBuilder();
        // The check also covers select-list columns, not only conditions.
        builder.getSelectClause().select("x", "name");
        builder.getFromClause().from("person", "p");
        builder.buildQuery();
    }

}
