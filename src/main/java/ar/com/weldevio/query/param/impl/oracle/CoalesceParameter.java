package ar.com.weldevio.query.param.impl.oracle;

import ar.com.weldevio.query.function.Function;
import ar.com.weldevio.query.param.impl.FunctionParameter;
import ar.com.weldevio.query.param.impl.Parameter;

/**
 * Represents the Oracle COALESCE function. It returns the first
 * non-null exprN expression in the expression list.
 * 
 * 
 */
public class CoalesceParameter extends FunctionParameter {

    /**
     * Oracle Coalesce function name
     */
    private static final String COALESCE_FUNCTION_NAME = "COALESCE";

    /**
     * Instances this the {@link CoalesceParameter} with all the expressions
     * which are parameters and must be evaluated
     * 
     * @param parameters
     *            The parameters which contains the expression to be evaluated.
     *            They must be more than one parameter
     */
    public CoalesceParameter(Parameter... parameters) {
        super(new Function(COALESCE_FUNCTION_NAME, parameters));
    }

    /**
     * Instances this the {@link CoalesceParameter} with an alias and all the
     * expressions which are parameters and must be evaluated
     * 
     * @param alias
     *            The alias which this function returns when is being placed in
     *            a SELECT clause
     * @param parameters
     *            The parameters which contains the expression to be evaluated.
     *            They must be more than one parameter
     */
    public CoalesceParameter(String alias, Parameter... parameters) {
        super(new Function(COALESCE_FUNCTION_NAME, parameters), alias);
    }

}
