package ar.com.weldevio.query.util;

import ar.com.weldevio.query.function.Function;
import ar.com.weldevio.query.function.impl.AggregateFunction;
import ar.com.weldevio.query.param.impl.FunctionParameter;
import ar.com.weldevio.query.param.impl.Parameter;

/**
 * Enumeration which manages the aggregate functions and its names
 * 
 * 
 */
public enum AggregateFunctions {

    SUM("SUM"), MIN("MIN"), MAX("MAX"), COUNT("COUNT"), AVG("AVG");

    /**
     * The name of the function
     */
    private String name;

    /**
     * The constructor that instances the enum
     * 
     * @param name
     *            The name of the function
     */
    private AggregateFunctions(String name) {
        this.name = name;
    }

    /**
     * Returns the name of the function
     * 
     * @return The name of the function
     */
    public String getName() {
        return name;
    }

    /**
     * Creates a FunctionParameter which wraps a AggregateFunction with
     * the type
     * 
     * @param source
     *            The source (table/view) alias of the field
     * @param name
     *            The name of the field to apply the function
     * @param alias
     *            The alias to return the resulted value
     * @return The new FunctionParameter which wraps the AggregateFunctoin and
     *         the corresponding type
     */
    public FunctionParameter createFunction(String source, String name, String alias) {
        Function function = new AggregateFunction(getName(), new Parameter(source, name));
        return new FunctionParameter(function, alias);
    }

    /**
     * Creates a FunctionParameter which wraps a AggregateFunction and a Parameter that corresponds to
     * the specified type
     * 
     * @param name
     *            The name of the field to apply the function
     * @param alias
     *            The alias to return the resulted value
     * @return The new FunctionParameter which wraps the AggregateFunctoin and
     *         the corresponding type
     */
    public FunctionParameter createFunction(String name, String alias) {
        return createFunction("", name, alias);
    }

    /**
     * Creates a FunctionParameter which wraps a AggregateFunction and a Parameter that corresponds to
     * the specified type
     * 
     * @param name
     *            The name of the field to apply the function
     * @return The new FunctionParameter which wraps the AggregateFunctoin and
     *         the corresponding type
     */
    public FunctionParameter createFunction(String name) {
        return createFunction(name, "");
    }

}
