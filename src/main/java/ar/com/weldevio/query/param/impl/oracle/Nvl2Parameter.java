package ar.com.weldevio.query.param.impl.oracle;

import ar.com.weldevio.query.function.Function;
import ar.com.weldevio.query.param.impl.FunctionParameter;
import ar.com.weldevio.query.param.impl.Parameter;

/**
 * Represents the Oracle NVL2 function that lets you determine the value
 * returned by a query based on whether a specified expression is null or not
 * null. If leftExpr1 is not null, then NLV2 returns expr2. If leftExpr1 is
 * null, then NLV2 returns expr3. The argument leftExpr1 can have any data type.
 * The arguments expr2 and expr3 can have any data types except LONG. If the
 * data types of expr2 and expr3 are different, then the server converts expr3
 * to the data type of expr2 before comparing them unless expr3 is a null
 * constant. In that case, a data type conversion is not necessary.
 * 
 * 
 */
public class Nvl2Parameter extends FunctionParameter {

    /**
     * Oracle NVL2 function name
     */
    private static final String NVL2_FUNCTION_NAME = "NVL2";

    /**
     * The constructor which instances this the NVL2 function
     * 
     * @param testParameter
     *            The parameter which will be evaluated by the NVL2 function
     * @param testNotNullParameter
     *            The first param return of the NVL2 function
     * @param testNullParameter
     *            The second param return of the NVL2 function
     */
    public Nvl2Parameter(Parameter testParameter, Parameter testNotNullParameter, Parameter testNullParameter) {
        super(new Function(NVL2_FUNCTION_NAME, testParameter, testNotNullParameter, testNullParameter));
    }

    /**
     * The constructor which instances this the NVL2 function with an alias
     * 
     * @param testParameter
     *            The parameter which will be evaluated by the NVL2 function
     * @param testNotNullParameter
     *            The first param return of the NVL2 function
     * @param testNullParameter
     *            The second param return of the NVL2 function
     * @param alias
     *            The alias which this function returns if is being placed in a
     *            SELECT clause
     */
    public Nvl2Parameter(Parameter testParameter, Parameter testNotNullParameter, Parameter testNullParameter, String alias) {
        super(new Function(NVL2_FUNCTION_NAME, testParameter, testNotNullParameter, testNullParameter), alias);
    }

}
