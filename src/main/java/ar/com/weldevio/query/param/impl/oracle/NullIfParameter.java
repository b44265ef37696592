package ar.com.weldevio.query.param.impl.oracle;

import ar.com.weldevio.query.function.Function;
import ar.com.weldevio.query.param.impl.FunctionParameter;
import ar.com.weldevio.query.param.impl.Parameter;

/**
 * Represents the Oracle NULLIF function. It compares two parameters. Returns
 * null if they are equal. Returns the first parameter otherwise.
 * 
 * 
 */
public class NullIfParameter extends FunctionParameter {

    /**
     * Oracle NULLIF function name
     */
    private static final String NULLIF_FUNCTION_NAME = "NULLIF";

    /**
     * The constructor which instances this the NULLIF Function
     * 
     * @param leftParameter
     *            The first parameter of the function
     * @param rightParameter
     *            The second parameter of the function
     */
    public NullIfParameter(Parameter leftParameter, Parameter rightParameter) {
        super(new Function(NULLIF_FUNCTION_NAME, leftParameter, rightParameter));
    }

    /**
     * The constructor which instances this the NULLIF Function with
     * alias
     * 
     * @param leftParameter
     *            The first parameter of the function
     * @param rightParameter
     *            The second parameter of the function
     * @param alias
     *            The alias which this function returns if is being placed in a
     *            SELECT clause
     */
    public NullIfParameter(Parameter leftParameter, Parameter rightParameter, String alias) {
        super(new Function(NULLIF_FUNCTION_NAME, leftParameter, rightParameter), alias);
    }

}
