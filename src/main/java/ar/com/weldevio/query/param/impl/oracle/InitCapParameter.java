package ar.com.weldevio.query.param.impl.oracle;

import ar.com.weldevio.query.function.Function;
import ar.com.weldevio.query.param.impl.FunctionParameter;
import ar.com.weldevio.query.param.impl.Parameter;
import ar.com.weldevio.query.param.impl.StringValueParameter;

/**
 * Represents the Oracle function INITCAP that capitalizes the first letter in
 * each word; all other letters are lowercase. Words are delimited by white
 * space or characters that are not alphanumeric.
 * 
 * 
 */
public class InitCapParameter extends FunctionParameter {

    /**
     * Oracle initcap function name
     */
    private static final String INITCAP_FUNCTION_NAME = "INITCAP";

    /**
     * The constructor which instances this the InitCapParameter by
     * <StringValueParameter>
     * 
     * @param value
     *            The String that will be transformed by this function.
     */
    public InitCapParameter(String value) {
        super(new Function(INITCAP_FUNCTION_NAME, new StringValueParameter(value)));
    }

    /**
     * The constructor which instances this the InitCapParameter by
     * {@link Parameter}
     * 
     * @param parameter
     *            The {@link Parameter} that will be transformed by this
     *            function. This parameter must resolve a String.
     */
    public InitCapParameter(Parameter parameter) {
        super(new Function(INITCAP_FUNCTION_NAME, parameter));
    }

    /**
     * The constructor which instances this the InitCapParameter by
     * <StringValueParameter>
     * 
     * @param value
     *            The String that will be transformed by this function
     * @param alias
     *            The alias which this function returns when is being placed in
     *            a SELECT clause
     */
    public InitCapParameter(String value, String alias) {
        super(new Function(INITCAP_FUNCTION_NAME, new StringValueParameter(value)), alias);
    }

    /**
     * The constructor which instances this the InitCapParameter by
     * {@link Parameter}
     * 
     * @param parameter
     *            The {@link Parameter} that will be transformed by this
     *            function. This parameter must resolve a String.
     * @param alias
     *            The alias which this function returns when is being placed in
     *            a SELECT clause
     */
    public InitCapParameter(Parameter parameter, String alias) {
        super(new Function(INITCAP_FUNCTION_NAME, parameter), alias);
    }

}
