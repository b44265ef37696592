package ar.com.weldevio.query.param.impl.oracle;

import ar.com.weldevio.query.function.Function;
import ar.com.weldevio.query.param.impl.FunctionParameter;
import ar.com.weldevio.query.param.impl.Parameter;

/**
 * Represents the Oracle NVL function that lets you substitute a value when a
 * null value is encountered. If leftParam1 is null, returns rightParam2.
 * Returns leftParam1 otherwise. The arguments leftParam1 and leftParam2 can
 * have any data type. If their data types are different, then Oracle converts
 * leftParam2 to the data type of leftParam1 before comparing them. The
 * datatypre of the returned value is always the same as the data type of
 * leftParam1, unless leftParam1 is character data. If leftParam1 is character
 * data, then the datatype of the returned value is VARCHAR2.
 * 
 * 
 */
public class NvlParameter extends FunctionParameter {

    /**
     * Oracle NVL function name
     */
    private static final String NVL_FUNCTION_NAME = "NVL";

    /**
     * The constructor which instances this the NVL Function
     * 
     * @param leftParameter
     *            The first parameter of the function
     * @param rightParameter
     *            The second parameter of the function
     */
    public NvlParameter(Parameter leftParameter, Parameter rightParameter) {
        super(new Function(NVL_FUNCTION_NAME, leftParameter, rightParameter));
    }

    /**
     * The constructor which instances this the NVL Function with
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
    public NvlParameter(Parameter leftParameter, Parameter rightParameter, String alias) {
        super(new Function(NVL_FUNCTION_NAME, leftParameter, rightParameter), alias);
    }

}
