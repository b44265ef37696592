package ar.com.weldevio.query.param.impl.mysql;

import ar.com.weldevio.query.function.Function;
import ar.com.weldevio.query.param.impl.FunctionParameter;
import ar.com.weldevio.query.param.impl.NumberValueParameter;
import ar.com.weldevio.query.param.impl.Parameter;

/**
 * Class BinFunctionParameter that represents a BIN function parameter.
 * 
 */
public class BinFunctionParameter extends FunctionParameter {

	private static final String BIN_FUNCTION_NAME = "BIN";
	
	/**
	 * Returns a new instance of the class BinFunctionParameter.
	 * 
	 * @param value the number of the BIN parameter.
	 */
	public BinFunctionParameter(Number value) {
		// Number input is wrapped and then routed through the Parameter constructor. There is no
		// String overload, so text must be wrapped by the caller.
		this(new NumberValueParameter(value));
	}
	
	/**
	 * Returns a new instance of the class BinFunctionParameter.
	 * 
	 * @param value the number of the BIN parameter.
	 * @param alias the alias of the parameter.
	 */
	public BinFunctionParameter(Number value, String alias) {
		// A bare null is ambiguous between the Number and Parameter overloads and does not compile
		// without a cast.
		this(new NumberValueParameter(value), alias);
	}
	
	/**
	 * Returns a new instance of the class BinFunctionParameter.
	 * 
	 * @param parameter the parameter whose value is represented in binary.
	 */
	public BinFunctionParameter(Parameter parameter) {
		// All other BIN constructors end up here or in the alias form below.
		super(new Function(BIN_FUNCTION_NAME, parameter));
	}
	
	/**
	 * Returns a new instance of the class BinFunctionParameter.
	 * 
	 * @param parameter the parameter whose value is represented in binary.
	 * @param alias the alias of the parameter.
	 */
	public BinFunctionParameter(Parameter parameter, String alias) {
		super(new Function(BIN_FUNCTION_NAME, parameter), alias);
	}
	
}
