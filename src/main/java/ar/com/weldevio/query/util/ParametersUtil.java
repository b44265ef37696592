package ar.com.weldevio.query.util;

import ar.com.weldevio.query.param.impl.NumberValueParameter;
import ar.com.weldevio.query.param.impl.Parameter;
import ar.com.weldevio.query.param.impl.StringValueParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * A utility class to manage utils operations which receive and work with
 * parameters
 * 
 * 
 */
public abstract class ParametersUtil {

    /**
     * Private constructor to avoid object creation
     */
    private ParametersUtil() {
    }

    /**
     * Method intended to create parameters from string values
     * 
     * @param values
     *            The string values to be transfromed into a
     *            StringValueParameter
     * @return An array which contains all the newly created
     *         StringValueParameters
     */
    public static Parameter[] createStringParameterValues(String... values) {
        List<Parameter> parameterList = new ArrayList<Parameter>();
        if (values != null) {
            for (String string : values) {
                parameterList.add(new StringValueParameter(string));
            }
        }
        return parameterList.toArray(new Parameter[parameterList.size()]);
    }

    /**
     * Method intended to create parameters from number values
     * 
     * @param values
     *            The numbers values to be transformed into a
     *            NumberValueparameter
     * @return An array which contains all the newly created
     *         NumberValueParameters
     */
    public static Parameter[] createNumberParameters(Number... values) {
        List<Parameter> parameterList = new ArrayList<Parameter>();
        if (values != null) {
            for (Number number : values) {
                parameterList.add(new NumberValueParameter(number));
            }
        }
        return parameterList.toArray(new Parameter[parameterList.size()]);
    }

}
