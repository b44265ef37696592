/*
 * Holds an array of parameters as its value and renders it as a parenthesized, comma-separated
 * list of each element's query. For example, three number parameters render as "(1,2,3)".
 */
package ar.com.weldevio.query.param.impl;

public class ArrayValueParameter<T extends Parameter> extends ValueParameter {

    public ArrayValueParameter(T... values) {
        super(values);
    }

    @Override
    public String getQuery() {
        StringBuilder builder = new StringBuilder();
        builder.append("(");
        T[] parameters = (T[]) this.getValue();
        // A null array renders as "()".
        if (parameters != null) {
            for (int index = 0; index < parameters.length; index++) {
                T parameter = parameters[index];
                if (index == 0) {
                    builder.append(parameter.getQuery());
                } else {
                    builder.append(",");
                    builder.append(parameter.getQuery());
                }
            }
        }
        builder.append(")");
        return builder.toString();
    }

}
