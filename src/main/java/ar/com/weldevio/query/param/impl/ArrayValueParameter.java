package ar.com.weldevio.query.param.impl;

import java.util.Arrays;
import java.util.List;

public class ArrayValueParameter<T extends Parameter> extends ValueParameter {

    public ArrayValueParameter(T... values) {
        super(values);
    }

    @Override
    public String getQuery() {
        StringBuilder builder = new StringBuilder();
        builder.append("(");
        T[] parameters = (T[]) this.getValue();
        List<T> parameterList = Arrays.asList(parameters);
        if (parameters != null) {
            for (T parameter : parameters) {
                int index = parameterList.indexOf(parameter);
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
