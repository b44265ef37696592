/*
 * Renders an arithmetic-style expression. The function name is empty, and the operator stored per
 * instance is returned in place of the parameter separator.
 */
package ar.com.weldevio.query.function.impl.ansisql;

import ar.com.weldevio.query.function.Function;
import ar.com.weldevio.query.param.impl.Parameter;

public class MathFunction extends Function {

    private String operator;

    public MathFunction(String operator, Parameter... parameters) {
        super("", parameters);
        this.setOperator(operator);
    }

    protected String getOperator() {
        return operator;
    }

    protected void setOperator(String operator) {
        this.operator = operator;
    }

    @Override
    protected String getParameterSeparator() {
        return this.getOperator();
    }

}
