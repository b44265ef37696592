/*
 * Wraps a single argument in a BIT_LENGTH function call and hands it to FunctionParameter, with or
 * without an alias.
 */
package ar.com.weldevio.query.param.impl.mysql;

import ar.com.weldevio.query.function.Function;
import ar.com.weldevio.query.param.impl.FunctionParameter;
import ar.com.weldevio.query.param.impl.Parameter;
import ar.com.weldevio.query.param.impl.StringValueParameter;

public class BitLengthFunctionParameter extends FunctionParameter {
	
	private static final String BIT_LENGTH_FUNCTION_NAME = "BIT_LENGTH";
	
	/**
	 * Plain text is first wrapped as a string value parameter, and the Parameter constructor below
	 * then builds the Function.
	 */
	public BitLengthFunctionParameter(String value) {
		this(new StringValueParameter(value));
	}
	
	public BitLengthFunctionParameter(String value, String alias) {
		this(new StringValueParameter(value), alias);
	}
	
	public BitLengthFunctionParameter(Parameter parameter) {
		super(new Function(BIT_LENGTH_FUNCTION_NAME, parameter));
	}
	
	public BitLengthFunctionParameter(Parameter parameter, String alias) {
		super(new Function(BIT_LENGTH_FUNCTION_NAME, parameter), alias);
	}
	
}
