package ar.com.weldevio.query.builder.impl;

import ar.com.weldevio.query.builder.BaseQueryBuilder;
import ar.com.weldevio.query.builder.QueryBuilder;
import ar.com.weldevio.query.clause.SetClause;
import ar.com.weldevio.query.clause.UpdateClause;
import ar.com.weldevio.query.clause.WhereClause;
import ar.com.weldevio.query.factory.clause.ClausesFactory;
import ar.com.weldevio.query.factory.clause.UpdateClausesFactory;
import ar.com.weldevio.query.factory.clause.impl.ansisql.AnsiSQLClausesFactory;
import ar.com.weldevio.query.formatter.QueryFormatter;
import ar.com.weldevio.query.util.Query;
import ar.com.weldevio.query.validation.ClausesValidation;

/**
 * Represents an Update Query.
 */
public class UpdateQueryBuilder extends BaseQueryBuilder {

    /**
     * All three clauses are set by createClauses during the base constructor. They carry no
     * initializers, so those values are kept.
     */
    private UpdateClause updateClause;
    private SetClause setClause;
    private WhereClause whereClause;

    /**
     * Gets Update clause of the query.
     *
     * @return update clause.
     */
    public UpdateClause getUpdateClause() {
        return updateClause;
    }

    /**
     * Sets the update clause for the query.
     *
     * @param updateClause new update clause for the query.
     */
    protected void setUpdateClause(UpdateClause updateClause) {
        this.updateClause = updateClause;
    }

    /**
     * Gets set clause of the query.
     *
     * @return set clause of the query.
     */
    public SetClause getSetClause() {
        return setClause;
    }

    /**
     * Sets a new Set Clause for the query.
     *
     * @param setClause new set clause of the query.
     */
    protected void setSetClause(SetClause setClause) {
        this.setClause = setClause;
    }

    /**
     * Gets the where clause of the query.
     *
     * @return where clause of the query.
     */
    public WhereClause getWhereClause() {
        return whereClause;
    }

    /**
     * Sets a new where clause to the query.
     *
     * @param whereClause new Where clause for the query.
     */
    protected void setWhereClause(WhereClause whereClause) {
        this.whereClause = whereClause;
    }

    @Override
    protected ClausesFactory createClausesFactory() {
        // createClauses casts this factory to UpdateClausesFactory, so it must implement that
        // interface.
        return new AnsiSQLClausesFactory();
    }

    @Override
    protected void createClauses() {
        super.createClauses();
        // Throws ClassCastException if createClausesFactory returns a factory that is not an
        // UpdateClausesFactory.
        UpdateClausesFactory factory = (UpdateClausesFactory) super.getClauseFactory();
        setUpdateClause(factory.createUpdateClause());
        setSetClause(factory.createSetClause());
        setWhereClause(factory.createWhereClause());
    }

    @Override
    protected void prepareValidation(ClausesValidation clausesValidation) {
        // Only registers the clauses. doClausesValidation runs no validators.
        clausesValidation.addClause(getUpdateClause());
        clausesValidation.addClause(getSetClause());
        clausesValidation.addClause(getWhereClause());
    }
    
    @Override
    protected void doClausesValidation(ClausesValidation clausesValidation) {
        //Nothing to do...
    }
    
    /**
     * Builds Query with clauses.
     *
     * @param queryFormatter format to apply to query
     * @return {@link Query}
     */
    @Override
    public Query buildQuery(QueryFormatter queryFormatter) {
        // With no validators run, the only checks are the emptiness checks in buildClauseQuery.
        validateClauses();
        StringBuilder builder = new StringBuilder();
        //Comment query: not trimmed, so a line comment keeps the newline that ends it
        builder.append(super.getCommentClause().createClause());
        //Update Query
        String updateQuery = super.buildClauseQuery(getUpdateClause(), false, builder.toString());
        builder.append(updateQuery);
        //Set Query
        String setQuery = super.buildClauseQuery(getSetClause(), false, builder.toString());
        builder.append(setQuery);
        //Where Query
        String whereQuery = super.buildClauseQuery(getWhereClause(), true, builder.toString());
        builder.append(whereQuery);
        String queryString = builder.toString();
        queryString = queryString.trim();
        Query query = new Query(queryString);
        return queryFormatter.formatQuery(query);
    }

    @Override
    public <T extends QueryBuilder> T copyQueryBuilder() {
        // The parent copy sets the comment clause. The update, set and where clauses are shared by
        // reference.
        UpdateQueryBuilder builderImpl = super.copyQueryBuilder();
        builderImpl.setUpdateClause(this.getUpdateClause());
        builderImpl.setSetClause(this.getSetClause());
        builderImpl.setWhereClause(this.getWhereClause());
        return (T) builderImpl;
    }

    @Override
    protected <T extends QueryBuilder> T createNewInstance(ClausesFactory factoryVO) {
        // factoryVO is not used. The constructor creates its own AnsiSQLClausesFactory and fresh
        // clauses.
        return (T) new UpdateQueryBuilder();
    }

}
