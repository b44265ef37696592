package ar.com.weldevio.query.util;

/**
 * Enumeration which manages the logical operators that join conditions
 * 
 * 
 */
public enum Operator {

    AND(" AND "), OR(" OR ");

    /**
     * The name of the operator, surrounded by the spaces that separate it from
     * the conditions it joins
     */
    private String name;

    /**
     * The constructor that instances the enum
     * 
     * @param name
     *            The name of the operator
     */
    private Operator(String name) {
        this.name = name;
    }

    /**
     * Returns the name of the operator
     * 
     * @return The name of the operator
     */
    public String getName() {
        return name;
    }

}
