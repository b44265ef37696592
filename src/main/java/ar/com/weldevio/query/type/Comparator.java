package ar.com.weldevio.query.type;

import ar.com.weldevio.query.param.impl.Parameter;

/**
 * The comparator interface which defines an operator that works to compare two
 * parameters or expression to other parameter or expression.
 * 
 * 
 */
public interface Comparator {

    /**
     * The method which compares two parameters or expressions using an
     * operator
     * 
     * @param leftParameter
     *            The first parameter or expression to be compared
     * @param rightParameters
     *            The second parameter or expression to be compared
     * @return The String which contains how the expression will be compared
     */
    public String compare(Parameter leftParameter, Parameter... rightParameters);

}
