package ar.com.weldevio.query.util;

import ar.com.weldevio.query.function.Function;
import ar.com.weldevio.query.function.impl.ansisql.MathFunction;
import ar.com.weldevio.query.param.impl.FunctionParameter;
import ar.com.weldevio.query.param.impl.NumberValueParameter;
import ar.com.weldevio.query.param.impl.Parameter;

/**
 * The enumeration which represents the most common Math Operators.
 * 
 * 
 */
public enum MathOperators {

    /**
     * The + operator
     */
    PLUS("PLUS") {

        @Override
        protected String getOperator() {
            return " + ";
        }

    },
    /**
     * The - operator
     */
    SUBSTRACT("SUBSTRACT") {

        @Override
        protected String getOperator() {
            return " - ";
        }

    },
    /**
     * The * operator
     */
    MULTIPLY("MULTIPLY") {

        @Override
        protected String getOperator() {
            return " * ";
        }

    },
    /**
     * The / operator
     */
    SPLIT("SPLIT") {

        @Override
        protected String getOperator() {
            return " / ";
        }

    };

    /**
     * Constructor
     * 
     * @param name
     *            The name of the operator
     */
    private MathOperators(String name) {
        this.name = name;
    }

    /**
     * The method for retrieving the operator
     * 
     * @return The operator symbol surrounded by spaces
     */
    protected abstract String getOperator();

    /**
     * The name of the operator
     */
    private String name;

    /**
     * Returns the name of the operator
     * 
     * @return The name of the operator
     */
    public String getName() {
        return name;
    }

    /**
     * The method that receives the numbers to be calculated and creates a
     * calculation operation of them
     * 
     * @param alias
     *            The alias that will be returned in the result
     * @param numbers
     *            Represents the values to be used in the operation. There must
     *            be at least one number
     * @return The result query of the operation
     */
    public FunctionParameter operate(String alias, Number... numbers) {
        NumberValueParameter[] parameters = createNumberValueParameterArray(numbers);
        return operate(alias, parameters);
    }

    /**
     * The method that receives the numbers to be calculated and creates a
     * calculation operation of them
     * 
     * @param numbers
     *            Represents the values to be used in the operation. There must
     *            be at least one number
     * @return The result query of the operation
     */
    public FunctionParameter operate(Number... numbers) {
        NumberValueParameter[] parameters = createNumberValueParameterArray(numbers);
        return operate("", parameters);
    }

    /**
     * Creates an array of NumberValuesParameters from the passed number array
     * 
     * @param numbers
     *            The numbers to be transformed into NumberValuesParameters
     * @return The new array of NumberValuesParameters created
     */
    protected NumberValueParameter[] createNumberValueParameterArray(Number... numbers) {
        NumberValueParameter[] parameters = null;
        if (numbers != null && numbers.length > 0) {
            parameters = new NumberValueParameter[numbers.length];
            for (int i = 0; i < numbers.length; i++) {
                parameters[i] = new NumberValueParameter(numbers[i]);
            }
            return parameters;
        }
        return parameters;
    }

    /**
     * The operator method which resolves the operation and returns the query of
     * the operation
     * 
     * @param parameters
     *            The parameter which represents the values to be used in the
     *            operation. There must be at least one parameter
     * 
     * 
     * @return The result query of the operation
     */
    public FunctionParameter operate(Parameter... parameters) {
        return operate("", parameters);
    }

    /**
     * The operator method which resolves the operation and returns the query of
     * the operation
     * 
     * @param alias
     *            The alias that will be returned in the result
     * @param parameters
     *            The parameter which represents the values to be used in the
     *            operation. There must be at least one parameter
     * 
     * 
     * @return The result query of the operation
     */
    public FunctionParameter operate(String alias, Parameter... parameters) {
        String operator = getOperator();
        Function function = createFunction(operator, parameters);
        return createFunctionParameter(function, alias);
    }

    /**
     * The method that creates a Function representing the specified operation
     * 
     * @param operator
     *            The operator that will be used in the function
     * @param parameters
     *            The parameters to be applied the mathematical operator
     * @return The new Function instanced
     */
    protected Function createFunction(String operator, Parameter... parameters) {
        return new MathFunction(operator, parameters);
    }

    /**
     * Creates a FunctionParameter which contains the specified function
     * 
     * @param function
     *            The function which will be returned in the FunctionParameter
     * @return The new FunctionParameter instance
     */
    protected FunctionParameter createFunctionParameter(Function function) {
        return new FunctionParameter(function);
    }

    /**
     * Creates a FunctionParameter which contains the specified function and
     * alias
     * 
     * @param function
     *            The function which will be returned in the FunctionParameter
     * @param alias
     *            The alias of the function
     * @return The new FunctionParameter instance
     */
    protected FunctionParameter createFunctionParameter(Function function, String alias) {
        return new FunctionParameter(function, alias);
    }

}
