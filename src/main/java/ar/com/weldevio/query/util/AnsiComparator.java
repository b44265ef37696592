package ar.com.weldevio.query.util;

import ar.com.weldevio.query.param.impl.ArrayValueParameter;
import ar.com.weldevio.query.param.impl.Parameter;
import ar.com.weldevio.query.type.Comparator;

/**
 * Enumeration which manages the comparator operators accepted by the SQL
 * Standard
 * 
 * 
 */
public enum AnsiComparator implements Comparator {

    EQUALS("="), NOT_EQUALS("<>"), GREATER_THAN(">"), GREATER_THAN_OR_EQUALS(">="), LESS_THAN_OR_EQUALS("<="), LESS_THAN("<"), LIKE("LIKE"), IN("IN"), IS_NULL("IS NULL"), IS_NOT_NULL("IS NOT NULL"), BETWEEN("BETWEEN") {

        @Override
        protected String getQuery(Parameter leftParameter, Parameter... rightParameters) {

            StringBuilder builder = new StringBuilder();
            builder.append(leftParameter.getQuery());
            builder.append(" ");
            builder.append(this.getName());
            builder.append(" ");
            if (rightParameters != null && rightParameters.length >= 2) {
                Parameter rightParameter1st = rightParameters[0];
                Parameter rightParameter2nd = rightParameters[1];
                builder.append(rightParameter1st.getQuery());
                builder.append(" ");
                builder.append(Operator.AND.getName());
                builder.append(" ");
                builder.append(rightParameter2nd.getQuery());
            }
            return builder.toString();

        }
    };

    /**
     * The name of the operator
     */
    private String name;

    /**
     * The constructor that instances the enum
     * 
     * @param name
     *            The name of the operator
     */
    private AnsiComparator(String name) {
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

    /**
     * The method which compares two parameters or expressions using an operator
     * 
     * @param leftParameter
     *            The first parameter or expression to be compared
     * @param rightParameters
     *            The second parameter or expression to be compared
     * @return The String which contains how the expression will be compared
     */
    protected String getQuery(Parameter leftParameter, Parameter... rightParameters) {
        StringBuilder builder = new StringBuilder();
        builder.append(leftParameter.getQuery());
        builder.append(" ");
        builder.append(this.getName());
        // IN with several right parameters compares against their list: id IN (1,2,3)
        if (this == IN && rightParameters != null && rightParameters.length > 1) {
            rightParameters = new Parameter[] { new ArrayValueParameter<Parameter>(rightParameters) };
        }
        if (rightParameters != null && rightParameters.length == 1) {
            Parameter rightParameter = rightParameters[0];
            builder.append(" ");
            builder.append(rightParameter.getQuery());
        }
        return builder.toString();
    }

    @Override
    public String compare(Parameter leftParameter, Parameter... rightParameters) {
        return getQuery(leftParameter, rightParameters);
    }
}
