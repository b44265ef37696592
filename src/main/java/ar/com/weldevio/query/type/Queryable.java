package ar.com.weldevio.query.type;

/**
 * Defines that is type able to resolve a query string
 * 
 * 
 */
public interface Queryable {

    /**
     * Returns the query that this represents
     * 
     * @return The query of the object
     */
    public String getQuery();

}
