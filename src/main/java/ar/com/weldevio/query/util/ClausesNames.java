package ar.com.weldevio.query.util;

/**
 * Abstract class which contains the names of the clauses used in a Query
 * 
 * 
 */
public abstract class ClausesNames {

    /**
     * Private constructor to avoid creation of objects from this class
     */
    private ClausesNames() {
    }

    /**
     * SELECT clause name
     */
    public static final String SELECT_QUERY_NAME = "SELECT";

    /**
     * FROM clause name
     */
    public static final String FROM_QUERY_NAME = "FROM";

    /**
     * WHERE clause name
     */
    public static final String WHERE_QUERY_NAME = "WHERE";

    /**
     * ORDER BY clause name
     */
    public static final String ORDER_BY_QUERY_NAME = "ORDER BY";

    /**
     * GROUP BY clause name
     */
    public static final String GROUP_BY_QUERY_NAME = "GROUP BY";

    /**
     * HAVING clause name
     */
    public static final String HAVING_QUERY_NAME = "HAVING";

    /**
     * UNION clause name
     */
    public static final String UNION_QUERY_NAME = "UNION";

    /**
     * INSERT INTO clause name
     */
    public static final String INSERT_INTO_QUERY_NAME = "INSERT INTO";

    /**
     * VALUES clause name
     */
    public static final String VALUES_QUERY_NAME = "VALUES";

    /**
     * UPDATE clause name
     */
    public static final String UPDATE_QUERY_NAME = "UPDATE";

    /**
     * SET clause name
     */
    public static final String SET_QUERY_NAME = "SET";

}
