/*
 * Builds an Oracle SELECT statement. It uses an Oracle clause factory and adds START WITH, CONNECT
 * BY and PRIOR clauses to the inherited selection clauses, placing them after WHERE and before
 * GROUP BY. The base constructor calls createClausesFactory and then createClauses, which lets
 * createClauses cast the factory to OracleClausesFactory. buildQuery validates, then appends each
 * clause through buildClauseQuery, which adds a separating space only when earlier text exists. It
 * then trims and formats the result.
 */
package ar.com.weldevio.query.builder.impl;

import ar.com.weldevio.query.builder.QueryBuilder;
import ar.com.weldevio.query.clause.oracle.ConnectByClause;
import ar.com.weldevio.query.clause.oracle.PriorClause;
import ar.com.weldevio.query.clause.oracle.StartWithClause;
import ar.com.weldevio.query.factory.clause.ClausesFactory;
import ar.com.weldevio.query.factory.clause.impl.oracle.OracleClausesFactory;
import ar.com.weldevio.query.formatter.QueryFormatter;
import ar.com.weldevio.query.util.Query;

/**
 * Represents Selection Query Builder Oracle Concrete Query creation.
 */
public class SelectionOracleQueryBuilder extends SelectionQueryBuilder {

    private StartWithClause startWithClause;
    private ConnectByClause connectByClause;
    private PriorClause priorClause;

    public StartWithClause getStartWithClause() {
        return startWithClause;
    }

    protected void setStartWithClause(StartWithClause startWithClause) {
        this.startWithClause = startWithClause;
    }

    public ConnectByClause getConnectByClause() {
        return connectByClause;
    }

    protected void setConnectByClause(ConnectByClause connectByClause) {
        this.connectByClause = connectByClause;
    }

    public PriorClause getPriorClause() {
        return priorClause;
    }

    protected void setPriorClause(PriorClause priorClause) {
        this.priorClause = priorClause;
    }

    /**
     * Called from the base constructor before createClauses; a factory of another type here would
     * make the cast in createClauses throw ClassCastException.
     */
    @Override
    protected ClausesFactory createClausesFactory() {
        return new OracleClausesFactory();
    }

    @Override
    protected void createClauses() {
        // The parent clauses and the comment clause are created first; the three Oracle clauses
        // are then taken from the same factory instance.
        super.createClauses();
        OracleClausesFactory factory = (OracleClausesFactory) super.getClauseFactory();
        setStartWithClause(factory.createStartWithClause());
        setConnectByClause(factory.createConnectByClause());
        setPriorClause(factory.createPriorClause());
    }

    /**
     * Builds a selection Query String from Selection Query Object.
     *
     * @param queryFormatter query formatter
     * @return Selection query
     */
    @Override
    public Query buildQuery(QueryFormatter queryFormatter) {
        // Validation runs through the preparation and validators inherited from
        // SelectionQueryBuilder, before any text is built.
        validateClauses();
        // SELECT and FROM are built with canBeEmpty false, so blank text from either raises
        // QueryException. Every clause after them may be empty and then contributes nothing.
        StringBuilder builder = new StringBuilder();
        //Comment query: not trimmed, so a line comment keeps the newline that ends it
        builder.append(super.getCommentClause().createClause());
        //Select Query
        String selectQuery = super.buildClauseQuery(getSelectClause(), false, builder.toString());
        builder.append(selectQuery);
        //From Query
        String fromQuery = super.buildClauseQuery(getFromClause(), false, builder.toString());
        builder.append(fromQuery);
        //Where Query
        String whereQuery = super.buildClauseQuery(getWhereClause(), true, builder.toString());
        builder.append(whereQuery);
        //StartWith Query
        String startWithQuery = super.buildClauseQuery(getStartWithClause(), true, builder.toString());
        // The Oracle clauses follow WHERE in this fixed order. For example, WHERE text "WHERE a=1"
        // followed by START WITH text "START WITH p IS NULL" gives "... WHERE a=1 START WITH p IS
        // NULL".
        builder.append(startWithQuery);
        //ConnectBy Query
        String connectByQuery = super.buildClauseQuery(getConnectByClause(), true, builder.toString());
        builder.append(connectByQuery);
        //Prior query
        String priorQuery = super.buildClauseQuery(getPriorClause(), true, builder.toString());
        builder.append(priorQuery);
        //GroupBy Query
        String groupByQuery = super.buildClauseQuery(getGroupByClause(), true, builder.toString());
        builder.append(groupByQuery);
        //Having Query
        String havingQuery = super.buildClauseQuery(getHavingClause(), true, builder.toString());
        builder.append(havingQuery);
        //OrderBy Query
        String orderByQuery = super.buildClauseQuery(getOrderByClause(), true, builder.toString());
        builder.append(orderByQuery);
        //Union Query
        String unionQuery = super.buildClauseQuery(getUnionClause(), true, builder.toString());
        builder.append(unionQuery);
        String queryString = builder.toString();
        // Trim removes whitespace left at either end of the whole text; spaces between clauses
        // come only from buildClauseQuery.
        Query q = new Query(queryString.trim());
        return queryFormatter.formatQuery(q);
    }

    @Override
    protected <T extends QueryBuilder> T createNewInstance(ClausesFactory factoryVO) {
        return (T) new SelectionOracleQueryBuilder();
    }

    @Override
    public <T extends QueryBuilder> T copyQueryBuilder() {
        // The parent chain makes the new builder and copies the comment and the seven selection
        // clauses. Only the three Oracle fields are set here, and they point at this builder's own
        // clause objects.
        SelectionOracleQueryBuilder builderImpl = super.copyQueryBuilder();
        builderImpl.setStartWithClause(this.getStartWithClause());
        builderImpl.setConnectByClause(this.getConnectByClause());
        builderImpl.setPriorClause(this.getPriorClause());
        return (T) builderImpl;
    }

}
