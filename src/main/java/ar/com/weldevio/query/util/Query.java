package ar.com.weldevio.query.util;

import ar.com.weldevio.query.param.impl.DateValueParameter;
import ar.com.weldevio.query.param.impl.NumberValueParameter;
import ar.com.weldevio.query.param.impl.StringValueParameter;
import ar.com.weldevio.query.param.impl.ValueParameter;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Package an SQL statement with named user defined parameters
 * 
 */
public class Query {

    public static final String PREFIX_PARAM_NAME = ":param_";

    private Map<String, ValueParameter> parameters;

    private int lastParamIndex = 0;

    /**
     * A String which represents the sql statement
     */
    private String query;

    /**
     * The constructor for instancing this <Query>
     * 
     * @param query
     *            The SQL statement which contains the query
     */
    public Query(String query) {
        this.setParameters(new TreeMap<String, ValueParameter>(Collections.reverseOrder()));
        this.query = query;
    }

    /**
     * Returns the query
     * 
     * @return The query without any change
     */
    public String getQuery() {
        return query;
    }

    /**
     * Returns the Query as a String, it allows the client to choose if it wants to update the
     * user-defined parameters or not.
     * 
     * @param updateParameters
     *            true if you'd like the user defined parameters to be replaced
     * @return The statement as a String with updated user parameters
     */
    public String getQuery(boolean updateParameters) {
        if (updateParameters) {
            return getQueryUpdated();
        } else {
            return query;
        }
    }

    /**
     * Checks if this query contains user defined parameters
     * 
     * @return true if there's at least parameter
     */
    public boolean hasUserParameters() {
        if (getParameters().size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Retrieves the parameters map
     * 
     * @return the parameters map
     */
    protected Map<String, ValueParameter> getParameters() {
        return parameters;
    }

    /**
     * Sets the parameters
     * 
     * @param parameters
     *            The parameters to set
     */
    protected void setParameters(Map<String, ValueParameter> parameters) {
        this.parameters = parameters;
    }

    /**
     * Sets the query string
     * 
     * @param query
     *            The query string to set
     */
    protected void setQuery(String query) {
        this.query = query;
    }

    /**
     * Automatically replaces all user-named parameters with the corresponding value found in the
     * parameterMap
     * 
     * @return The new query with updated user parameters
     */
    protected String getQueryUpdated() {
        return replaceUserNamedParameters(getQuery());
    }

    /**
     * Replaces the user defined parameters
     * 
     * @param query
     *            The query in which the parameter references will be replaced
     * @return The query with references replaced with the actual values
     */
    protected String replaceUserNamedParameters(String query) {
        String queryString = query;
        Set<String> namesSet = getParameters().keySet();
        for (String name : namesSet) {
            ValueParameter valueParameter = getParameters().get(name);
            queryString = queryString.replace(name, valueParameter.getQuery());
        }
        return queryString;
    }

    /**
     * Adds a parameter with the given date
     * 
     * @param name
     *            The name to give the parameter
     * @param value
     *            The date value for the parameter
     * @param dateFormat
     *            The dateFormat to use for the ValueParameter
     */
    public void addDateNamedParameter(String name, Date value, String dateFormat) {
        addNamedParameter(name, new DateValueParameter(value, dateFormat));
    }

    /**
     * Adds a parameter with the given date
     * 
     * @param name
     *            The name to give the parameter
     * @param value
     *            The date value for the parameter
     */
    public void addDateNamedParameter(String name, Date value) {
        addNamedParameter(name, new DateValueParameter(value));
    }

    /**
     * Adds a parameter with the given string
     * 
     * @param name
     *            The name to give the parameter
     * @param value
     *            The string value for the parameter
     */
    public void addStringNamedParameter(String name, String value) {
        addNamedParameter(name, new StringValueParameter(value));
    }

    /**
     * Adds a parameter with the given number
     * 
     * @param name
     *            The name to give the parameter
     * @param value
     *            The number value for the parameter
     */
    public void addNumberNamedParameter(String name, Number value) {
        addNamedParameter(name, new NumberValueParameter(value));
    }

    /**
     * Adds a parameter that doesn't need a name to be accessed
     * 
     * @param valueParameter
     *            The valueParameter to add
     */
    public void addParameter(ValueParameter valueParameter) {
        String name = new StringBuilder(PREFIX_PARAM_NAME).append(String.valueOf(lastParamIndex)).toString();
        getParameters().put(name, valueParameter);
        query = query.replaceFirst("\\?", name);
        lastParamIndex++;
    }

    /**
     * Adds a new user parameter to the list of parameters
     * 
     * @param name
     *            The name to specify for the new parameter in the query
     * @param valueParameter
     *            The value parameter to add
     */
    public void addNamedParameter(String name, ValueParameter valueParameter) {
        getParameters().put(new StringBuilder(":").append(name).toString(), valueParameter);
    }

    /**
     * Returns the number of user parameters in the query
     * 
     * @return The number of user parameters in the query
     */
    public int countUserParameters() {
        return getParameters().size();
    }

}
