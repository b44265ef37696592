/*
 * Builds a MySQL SELECT statement. It swaps in a MySQL clause factory, adds a LIMIT and an INTO
 * OUTFILE clause to the inherited selection clauses, and assembles them all in MySQL order. The
 * base constructor calls createClausesFactory and then createClauses, so the factory made here is
 * the one cast in createClauses. buildQuery validates, appends each clause through
 * buildClauseQuery and hands the trimmed text to the formatter. A copy is a new builder whose
 * clause fields point at the same clause objects as the source.
 */
package ar.com.weldevio.query.builder.impl;

import ar.com.weldevio.query.builder.QueryBuilder;
import ar.com.weldevio.query.clause.mysql.IntoOutFileClause;
import ar.com.weldevio.query.clause.mysql.LimitClause;
import ar.com.weldevio.query.factory.clause.ClausesFactory;
import ar.com.weldevio.query.factory.clause.impl.mysql.MySQLClausesFactory;
import ar.com.weldevio.query.formatter.QueryFormatter;
import ar.com.weldevio.query.util.Query;

/**
 * Represents Selection Query Builder for MySQL.
 */
public class SelectionMySQLQueryBuilder extends SelectionQueryBuilder {
    
    //Clauses exclusive of MySQL
    private LimitClause limitClause;
    private IntoOutFileClause intoOutFileClause;

    public IntoOutFileClause getIntoOutFileClause() {
        return intoOutFileClause;
    }

    protected void setIntoOutFileClause(IntoOutFileClause intoOutFileClause) {
        this.intoOutFileClause = intoOutFileClause;
    }
    
    public LimitClause getLimitClause() {
        return limitClause;
    }

    protected void setLimitClause(LimitClause limitClause) {
        this.limitClause = limitClause;
    }

    /**
     * Called from the base constructor before createClauses; returning a factory that is not a
     * MySQLClausesFactory would make the cast in createClauses throw ClassCastException.
     */
    @Override
    protected ClausesFactory createClausesFactory() {
        return new MySQLClausesFactory();
    }

    @Override
    protected void createClauses() {
        // Runs the parent chain first, so the comment and the seven selection clauses exist before
        // the two MySQL clauses are added.
        super.createClauses();
        MySQLClausesFactory factory = (MySQLClausesFactory) super.getClauseFactory();
        setLimitClause(factory.createLimitClause());
        setIntoOutFileClause(factory.createIntoOutFileClause());
    }
    
    /**
     * Builds the query for Selection
     *
     * @param formatter query formatter to use when select object is returned.
     * @return Query instance
     */
    @Override
    public Query buildQuery(QueryFormatter formatter) {
        // Validation goes through the prepareValidation and doClausesValidation inherited from
        // SelectionQueryBuilder.
        validateClauses();
        StringBuilder builder = new StringBuilder();
        //Comment query: not trimmed, so a line comment keeps the newline that ends it
        builder.append(super.getCommentClause().createClause());
        //Select query
        String selectQuery = super.buildClauseQuery(getSelectClause(), false, builder.toString());
        builder.append(selectQuery);
        
        //IntoOutFile Query
        String intoOutFileQuery = super.buildClauseQuery(getIntoOutFileClause(), true, builder.toString());
        // INTO OUTFILE sits between SELECT and FROM and may be empty. Empty text adds nothing,
        // while set text gets a leading space because the select text already precedes it.
        builder.append(intoOutFileQuery);
        
        //From query
        String fromQuery = super.buildClauseQuery(getFromClause(), false, builder.toString());
        builder.append(fromQuery);
        //Where query
        String whereQuery = super.buildClauseQuery(getWhereClause(), true, builder.toString());
        builder.append(whereQuery);
        //GroupBy query
        String groupByQuery = super.buildClauseQuery(getGroupByClause(), true, builder.toString());
        builder.append(groupByQuery);
        //Having query
        String havingQuery = super.buildClauseQuery(getHavingClause(), true, builder.toString());
        builder.append(havingQuery);
        //OrderBy query
        String orderByQuery = super.buildClauseQuery(getOrderByClause(), true, builder.toString());
        builder.append(orderByQuery);
        //Limit clause
        String limitQuery = super.buildClauseQuery(getLimitClause(), true, builder.toString());
        // LIMIT follows ORDER BY and precedes UNION; like every clause after FROM it is optional.
        builder.append(limitQuery);
        //Union clause
        String unionQuery = super.buildClauseQuery(getUnionClause(), true, builder.toString());
        builder.append(unionQuery);
        
        String queryString = builder.toString();
        // Trim strips whitespace left at either end of the assembled text before it is formatted.
        Query q = new Query(queryString.trim());
        return formatter.formatQuery(q);
    }

    @Override
    protected <T extends QueryBuilder> T createNewInstance(ClausesFactory factoryVO) {
        return (T) new SelectionMySQLQueryBuilder();
    }
    
    @Override
    public <T extends QueryBuilder> T copyQueryBuilder() {
        // The parent chain makes the new builder through createNewInstance and copies the comment
        // and selection clauses. Only the two MySQL fields are left to copy here, and they are
        // assigned the same clause objects, not duplicates.
        SelectionMySQLQueryBuilder builderImpl = super.copyQueryBuilder();
        builderImpl.setLimitClause(this.getLimitClause());
        builderImpl.setIntoOutFileClause(this.getIntoOutFileClause());
        return (T) builderImpl;
    }
}
