package ar.com.weldevio.query.builder.impl;

import ar.com.weldevio.query.builder.BaseQueryBuilder;
import ar.com.weldevio.query.builder.QueryBuilder;
import ar.com.weldevio.query.clause.FromClause;
import ar.com.weldevio.query.clause.GroupByClause;
import ar.com.weldevio.query.clause.HavingClause;
import ar.com.weldevio.query.clause.OrderByClause;
import ar.com.weldevio.query.clause.SelectClause;
import ar.com.weldevio.query.clause.UnionClause;
import ar.com.weldevio.query.clause.WhereClause;
import ar.com.weldevio.query.factory.clause.ClausesFactory;
import ar.com.weldevio.query.factory.clause.SelectionClausesFactory;
import ar.com.weldevio.query.factory.clause.impl.ansisql.AnsiSQLClausesFactory;
import ar.com.weldevio.query.formatter.QueryFormatter;
import ar.com.weldevio.query.util.Query;
import ar.com.weldevio.query.validation.ClausesValidation;
import ar.com.weldevio.query.validator.impl.AnsiSQLFromClauseValidator;
import ar.com.weldevio.query.validator.impl.AnsiSQLSelectClauseValidator;
import ar.com.weldevio.query.validator.impl.AnsiSQLWhereClauseValidator;

/**
 * Represents a selection query with its main clauses:
 * Select, From, Where, Group By, Having, Order by and Union...
 *
 */
public class SelectionQueryBuilder extends BaseQueryBuilder {

    /**
     * All clause fields are set by createClauses during the base constructor. They carry no
     * initializers, so those values are kept.
     */
    private SelectClause selectClause;
    private FromClause fromClause;
    private WhereClause whereClause;
    private GroupByClause groupByClause;
    private HavingClause havingClause;
    private OrderByClause orderByClause;
    private UnionClause unionClause;

    /**
     * Creates ANSI SQL Clauses Factory.
     *
     * @return new ANSI SQL Clauses Factory
     */
    @Override
    protected ClausesFactory createClausesFactory() {
        // Subclasses override this with their own factories. Whatever is returned must implement
        // SelectionClausesFactory for the cast in createClauses.
        return new AnsiSQLClausesFactory();
    }

    /**
     * Creates clauses for Query
     */
    @Override
    protected void createClauses() {
        // Creates the comment clause first.
        super.createClauses();
        // Throws ClassCastException if createClausesFactory returns a factory that is not a
        // SelectionClausesFactory.
        SelectionClausesFactory factory = (SelectionClausesFactory) super.getClauseFactory();
        setSelectClause(factory.createSelectClause());
        setFromClause(factory.createFromClause());
        setWhereClause(factory.createWhereClause());
        setGroupByClause(factory.createGroupByClause());
        setHavingClause(factory.createHavingClause());
        setOrderByClause(factory.createOrderByClause());
        setUnionClause(factory.createUnionClause());
    }

    /**
     * Gets union clause for the query
     *
     * @return Union Clause
     */
    public UnionClause getUnionClause() {
        return unionClause;
    }

    /**
     * Sets union clause for the query.
     *
     * @param unionClause set a new union clause for the query.
     */
    protected void setUnionClause(UnionClause unionClause) {
        this.unionClause = unionClause;
    }

    /**
     * Gets the select clause.
     *
     * @return Select Clause.
     */
    public SelectClause getSelectClause() {
        return selectClause;
    }

    /**
     * Sets a new select clause.
     *
     * @param selectClause new Select clause for the query.
     */
    protected void setSelectClause(SelectClause selectClause) {
        this.selectClause = selectClause;
    }

    /**
     * Gets the where clause for the query.
     *
     * @return where clause for the query
     */
    public WhereClause getWhereClause() {
        return whereClause;
    }

    /**
     * Sets the where clause for the query.
     *
     * @param whereClause new where clause for the query.
     */
    protected void setWhereClause(WhereClause whereClause) {
        this.whereClause = whereClause;
    }

    /**
     * Gets the From Clause for the query
     *
     * @return From Clause for the query
     */
    public FromClause getFromClause() {
        return fromClause;
    }

    /**
     * Sets the new From Clause for the query
     *
     * @param fromClause new From Clause for the query
     */
    protected void setFromClause(FromClause fromClause) {
        this.fromClause = fromClause;
    }

    /**
     * Gets GroupByClause for the query.
     *
     * @return group By Clause for the query.
     */
    public GroupByClause getGroupByClause() {
        return groupByClause;
    }

    /**
     * Sets the new Group By clause for the query.
     *
     * @param groupByClause the new group by clause of the query.
     */
    protected void setGroupByClause(GroupByClause groupByClause) {
        this.groupByClause = groupByClause;
    }

    /**
     * Gets the Having Clause of the query.
     *
     * @return Having clause of the query.
     */
    public HavingClause getHavingClause() {
        return havingClause;
    }

    /**
     * Sets the new Having clause for the query.
     *
     * @param havingClause the new Having clause for the query.
     */
    protected void setHavingClause(HavingClause havingClause) {
        this.havingClause = havingClause;
    }

    /**
     * Gets the order by for the query.
     *
     * @return order by for the query.
     */
    public OrderByClause getOrderByClause() {
        return orderByClause;
    }

    /**
     * Sets the new Order By Clause for the query.
     *
     * @param orderByClause set the new Order By Clause for the query.
     */
    protected void setOrderByClause(OrderByClause orderByClause) {
        this.orderByClause = orderByClause;
    }

    /**
     * Adds all clauses to the validation object.
     *
     * @param clausesValidation to add all clauses to validate.
     */
    @Override
    protected void prepareValidation(ClausesValidation clausesValidation) {
        // All seven clauses are registered, but only the three validators in doClausesValidation
        // are run against them.
        clausesValidation.addClause(getSelectClause());
        clausesValidation.addClause(getFromClause());
        clausesValidation.addClause(getWhereClause());
        clausesValidation.addClause(getGroupByClause());
        clausesValidation.addClause(getOrderByClause());
        clausesValidation.addClause(getHavingClause());
        clausesValidation.addClause(getUnionClause());
    }

    /**
     * Performs Validation for all clauses.
     *
     * @param clausesValidation list of clauses to validate.
     */
    @Override
    protected void doClausesValidation(ClausesValidation clausesValidation) {
        // All three validators run from this class's buildQuery and from the MySQL and Oracle
        // overrides of it.
        clausesValidation.validateClause(new AnsiSQLFromClauseValidator());
        clausesValidation.validateClause(new AnsiSQLSelectClauseValidator());
        clausesValidation.validateClause(new AnsiSQLWhereClauseValidator());
    }

    /**
     * Builds a Query from selection query object.
     *
     * @param queryFormatter query formatter.
     * @return a new Query with format defined by query formatter.
     */
    @Override
    public Query buildQuery(QueryFormatter queryFormatter) {
        // Validation comes first, so invalid clauses fail before any clause text is built.
        validateClauses();
        StringBuilder builder = new StringBuilder();
        //Comment query: not trimmed, so a line comment keeps the newline that ends it
        builder.append(super.getCommentClause().createClause());
        /* Important: This priority can be changed in all implementations...*/
        //Select query
        String selectQuery = super.buildClauseQuery(getSelectClause(), false, builder.toString());
        builder.append(selectQuery);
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
        //Union clause
        String unionQuery = super.buildClauseQuery(getUnionClause(), true, builder.toString());
        builder.append(unionQuery);

        String queryString = builder.toString();
        queryString = queryString.trim();
        Query query = new Query(queryString);
        // The formatter is applied only to the complete, trimmed string.
        return queryFormatter.formatQuery(query);
    }

    /**
     * Clones the selection Query builder.
     *
     * @return a new instance 
     */
    @Override
    public <T extends QueryBuilder> T copyQueryBuilder() {
        // Clauses are shared by reference. Subclass overrides call this method first and then copy
        // their own clauses.
        SelectionQueryBuilder builderImpl = super.copyQueryBuilder();
        builderImpl.setSelectClause(this.getSelectClause());
        builderImpl.setFromClause(this.getFromClause());
        builderImpl.setWhereClause(this.getWhereClause());
        builderImpl.setGroupByClause(this.getGroupByClause());
        builderImpl.setOrderByClause(this.getOrderByClause());
        builderImpl.setHavingClause(this.getHavingClause());
        builderImpl.setUnionClause(this.getUnionClause());
        return (T) builderImpl;
    }
    
    /**
     * Creates a new instance of SelectionQueryBuilder and returns it.
     *
     * @param factoryVO
     * @return a new instance of SelectionQueryBuilder
     */
    @Override
    protected <T extends QueryBuilder> T createNewInstance(ClausesFactory factoryVO) {
        // factoryVO is not used. Subclasses override this to return their own type, which the
        // casts in copyQueryBuilder rely on.
        return  (T) new SelectionQueryBuilder();
    }
}
