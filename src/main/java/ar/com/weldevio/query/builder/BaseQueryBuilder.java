package ar.com.weldevio.query.builder;

import ar.com.weldevio.query.clause.CommentClause;
import ar.com.weldevio.query.clause.QueryClause;
import ar.com.weldevio.query.exception.QueryException;
import ar.com.weldevio.query.factory.clause.ClausesFactory;
import ar.com.weldevio.query.formatter.impl.PlainQueryFormat;
import ar.com.weldevio.query.util.Query;
import ar.com.weldevio.query.validation.ClausesValidation;

/**
 * Performs common elements among different query builders.
 */
public abstract class BaseQueryBuilder implements QueryBuilder {
    
    /**
     * The factory is set in the constructor before createClauses runs, so every createClauses
     * override can read it through getClauseFactory.
     */
    private ClausesFactory clauseFactory;
    private CommentClause commentClause;

    // abstract declarations
    protected abstract <T extends QueryBuilder> T createNewInstance(ClausesFactory factoryVO);
    
    /**
     * Called from the constructor before any subclass constructor body or field initializer runs,
     * so implementations must not rely on subclass state.
     */
    protected abstract ClausesFactory createClausesFactory();
    
    protected abstract void prepareValidation(ClausesValidation clausesValidation);

    /**
     * Runs after prepareValidation has registered the clauses on the same validation object.
     */
    protected abstract void doClausesValidation(ClausesValidation clausesValidation);

    /**
     * Creates a new instance on {@link QueryBuilder} using an concrete
     * clause factory depending the implementation.
     */
    public BaseQueryBuilder() {
        // The factory must be stored before createClauses runs, because every createClauses
        // override reads it through getClauseFactory.
        setClauseFactory(createClausesFactory());
        // Runs the subclass override during construction. Fields it assigns must have no
        // initializer in their declaration, or that initializer would run afterwards and overwrite
        // them.
        createClauses();
    }

    /**
     * Creates Comment Clause and other clauses using the factory.
     */
    protected void createClauses() {
        ClausesFactory factory = getClauseFactory();
        setCommentClause(factory.createCommentClause());
    }

    /**
     * Gets Comment Clause.
     *
     * @return Comment to use in query.
     */
    public CommentClause getCommentClause() {
        return commentClause;
    }

    /**
     * Sets the comment clause.
     *
     * @param commentClause comment clause to use in query.
     */
    protected void setCommentClause(CommentClause commentClause) {
        this.commentClause = commentClause;
    }

    /**
     * Gets a concrete clause factory.
     *
     * @return clause factory.
     */
    protected ClausesFactory getClauseFactory() {
        return clauseFactory;
    }

    /**
     * Sets a Concrete clause Factory to use when
     * some clause will be created.
     *
     * @param clauseFactory
     */
    protected void setClauseFactory(ClausesFactory clauseFactory) {
        this.clauseFactory = clauseFactory;
    }

    /**
     * Validates that all clauses satisfy required parameters.
     * 
     */
    protected void validateClauses() {
        ClausesValidation clausesValidation = createClausesValidation();
        prepareValidation(clausesValidation);
        doClausesValidation(clausesValidation);
    }

    /**
     * Creates Clauses validation object.
     *
     * @return clauses validation object.
     */
    protected ClausesValidation createClausesValidation() {
        return new ClausesValidation();
    }

    /**
     * Adds a new query clause to an existing one.
     *
     * @param queryClause query clause to add.
     * @param canBeEmpty clause can be Empty before affect it.
     * @param queryStringBefore existing query to concatenate new query clause.
     * @return updated existing query with clause.
     */
    protected String buildClauseQuery(QueryClause queryClause, boolean canBeEmpty, String queryStringBefore) {
        String clause = queryClause.createClause();
        // A null or whitespace-only clause counts as empty.
        boolean isEmpty = clause == null || clause.trim().length() == 0;
        if (isEmpty && !canBeEmpty) {
            throw new QueryException("Query clause is empty [" + clause + "], and it must be empty [Can be empty: " + canBeEmpty + "].");
        }
        // Trimmed so that only the single space added below separates clauses.
        clause = clause == null ? "" : clause.trim();
        // A space is added only when the clause is not empty and text already precedes it. For
        // example, "SELECT a" followed by "  FROM t " yields " FROM t", and an empty optional
        // clause yields "" with no stray space.
        if (clause.length() > 0 && queryStringBefore != null && queryStringBefore.length() > 0) {
            clause = " " + clause;
        }
        return clause;
    }

    /**
     * Creates a new instance on {@link QueryBuilder}.
     *
     * @return new instance on query builder
     */
    public <T extends QueryBuilder> T createQueryBuilder() {
        // The new builder gets fresh clauses from its own constructor. The subclasses shown ignore
        // the factory passed here.
        return createNewInstance(this.getClauseFactory());
    }

    /**
     * Builds query with query formatter.
     *
     * @return {@link Query} instance in plain format.
     */
    @Override
    public Query buildQuery() {
        return this.buildQuery(new PlainQueryFormat());
    }

    /**
     * The copy shares the same clause objects with this builder, so a change made to a clause
     * through one builder shows in the other.
     */
    public <T extends QueryBuilder> T copyQueryBuilder() {
        BaseQueryBuilder builderImpl = this.createNewInstance(this.getClauseFactory());
        builderImpl.setCommentClause(this.getCommentClause());
        // Unchecked cast. The caller's T must match the actual builder type, or a
        // ClassCastException occurs at the assignment.
        return (T) builderImpl;
    }

}
