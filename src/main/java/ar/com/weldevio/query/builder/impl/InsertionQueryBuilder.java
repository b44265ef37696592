package ar.com.weldevio.query.builder.impl;

import ar.com.weldevio.query.builder.BaseQueryBuilder;
import ar.com.weldevio.query.builder.QueryBuilder;
import ar.com.weldevio.query.clause.IntoClause;
import ar.com.weldevio.query.clause.ValuesClause;
import ar.com.weldevio.query.factory.clause.ClausesFactory;
import ar.com.weldevio.query.factory.clause.InsertionClausesFactory;
import ar.com.weldevio.query.factory.clause.impl.ansisql.AnsiSQLClausesFactory;
import ar.com.weldevio.query.formatter.QueryFormatter;
import ar.com.weldevio.query.util.Query;
import ar.com.weldevio.query.validation.ClausesValidation;

/**
 * Creates a Insertion query.
 */
public class InsertionQueryBuilder extends BaseQueryBuilder {

    /**
     * Both clauses are set by createClauses during the base constructor. They carry no
     * initializers, so those values are kept.
     */
    private IntoClause intoClause;
    private ValuesClause valuesClause;

    /**
     * Creates Ansi SQL Clauses Factory.
     *
     * @return a new instance of ansi clause factory.
     */
    @Override
    protected ClausesFactory createClausesFactory() {
        // createClauses casts this factory to InsertionClausesFactory, so it must implement that
        // interface.
        return new AnsiSQLClausesFactory();
    }

    /**
     * Creates clause for Insertion query.
     */
    @Override
    protected void createClauses() {
        // Runs inside the base constructor. super first creates the comment clause from the same
        // factory.
        super.createClauses();
        // Throws ClassCastException if createClausesFactory returns a factory that is not an
        // InsertionClausesFactory.
        InsertionClausesFactory factory = (InsertionClausesFactory) super.getClauseFactory();
        setIntoClause(factory.createIntoClause());
        setValuesClause(factory.createValuesClause());
    }

    /**
     * Gets Into Clause used in query.
     *
     * @return clause used in Insertion query.
     */
    public IntoClause getIntoClause() {
        return intoClause;
    }

    /**
     * Sets a new into clause used in the query.
     *
     * @param intoClause into clause to use in insertion query.
     */
    public void setIntoClause(IntoClause intoClause) {
        this.intoClause = intoClause;
    }

    /**
     * Gets Values Clause used in query.
     *
     * @return Values clause used in query.
     */
    public ValuesClause getValuesClause() {
        return valuesClause;
    }

    /**
     * Sets values clause to use in insertion query.
     *
     * @param valuesClause
     */
    public void setValuesClause(ValuesClause valuesClause) {
        this.valuesClause = valuesClause;
    }

    /**
     * Adds clauses to the validation object.
     * 
     * @param clausesValidation that validates clauses.
     */
    @Override
    protected void prepareValidation(ClausesValidation clausesValidation) {
        // Only registers the clauses. doClausesValidation runs no validators, so the only checks
        // are the emptiness checks in buildClauseQuery.
        clausesValidation.addClause(getIntoClause());
        clausesValidation.addClause(getValuesClause());
    }

    /**
     * Does nothing in validation process.
     *
     * @param clausesValidation 
     */
    @Override
    protected void doClausesValidation(ClausesValidation clausesValidation) {
        // Nothing to do...
    }

    /**
     * Generates an insertion query string with the clauses.
     *
     * @param queryFormatter
     * @return insert query string.
     */
    @Override
    public Query buildQuery(QueryFormatter queryFormatter) {
        validateClauses();
        StringBuilder builder = new StringBuilder();
        //Comment query: not trimmed, so a line comment keeps the newline that ends it
        builder.append(super.getCommentClause().createClause());
        //Insertion Query
        String intoQuery = super.buildClauseQuery(getIntoClause(), false, builder.toString());
        builder.append(intoQuery);
        //Values Query
        String valuesQuery = super.buildClauseQuery(getValuesClause(), false, builder.toString());
        builder.append(valuesQuery);
        String queryString = builder.toString();
        queryString = queryString.trim();
        Query query = new Query(queryString);
        return queryFormatter.formatQuery(query);
    }

    /**
     * Copies a new insertion query builder object.
     *
     * @return a new insertion query builder object.
     */
    @Override
    public <T extends QueryBuilder> T copyQueryBuilder() {
        // super copies the comment clause. The into and values clauses are then shared by
        // reference with this builder.
        InsertionQueryBuilder builderImpl = super.copyQueryBuilder();
        builderImpl.setIntoClause(this.getIntoClause());
        builderImpl.setValuesClause(this.getValuesClause());
        return (T) builderImpl;
    }

    /**
     * Creates a new instance of InsertionQueryBuilder
     */
    @Override
    protected <T extends QueryBuilder> T createNewInstance(ClausesFactory factoryVO) {
        // factoryVO is not used. The constructor creates its own AnsiSQLClausesFactory and fresh
        // clauses.
        return (T) new InsertionQueryBuilder();
    }

}
