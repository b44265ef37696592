package ar.com.weldevio.query.builder;

import ar.com.weldevio.query.formatter.QueryFormatter;
import ar.com.weldevio.query.util.Query;

/**
 * Allows to create Queries from diferents types:
 * Selection, Insertion and Update.
 */
public interface QueryBuilder {

    /**
     * Builds a Query from the query builder instance.
     *
     * @return {@link Query}
     */
    public Query buildQuery();
    
    /**
     * Builds and formats query with {@link QueryFormatter}.
     *
     * @param queryFormatter
     * @return {@link Query}
     */
    public Query buildQuery(QueryFormatter queryFormatter);
}
