/*
 * Builds a CONCAT function parameter from string values, number values or existing parameters,
 * each form with or without an alias. ParametersUtil turns arrays of plain values into parameters
 * before the Function is built, while the varargs forms pass their parameters straight through.
 */
package ar.com.weldevio.query.param.impl.mysql;

import ar.com.weldevio.query.function.Function;
import ar.com.weldevio.query.param.impl.FunctionParameter;
import ar.com.weldevio.query.param.impl.Parameter;
import ar.com.weldevio.query.util.ParametersUtil;

public class ConcatFunctionParameter extends FunctionParameter {

	private static final String CONCAT_FUNCTION_NAME = "CONCAT";
	
	public ConcatFunctionParameter(String[] values) {
		super(new Function(CONCAT_FUNCTION_NAME, ParametersUtil.createStringParameterValues(values)));
	}
	
	public ConcatFunctionParameter(String[] values, String alias) {
		super(new Function(CONCAT_FUNCTION_NAME, ParametersUtil.createStringParameterValues(values)), alias);
	}
	
	public ConcatFunctionParameter(Number[] values) {
		super(new Function(CONCAT_FUNCTION_NAME, ParametersUtil.createNumberParameters(values)));
	}
	
	public ConcatFunctionParameter(Number[] values, String alias) {
		super(new Function(CONCAT_FUNCTION_NAME, ParametersUtil.createNumberParameters(values)), alias);
	}
	
	public ConcatFunctionParameter(Parameter... parameters) {
		super(new Function(CONCAT_FUNCTION_NAME, parameters));
	}
	
	/**
	 * The alias comes first because a varargs list must be the last argument in Java, so a
	 * (Parameter..., String) order cannot be declared.
	 */
	public ConcatFunctionParameter(String alias, Parameter... parameters) {
		super(new Function(CONCAT_FUNCTION_NAME, parameters), alias);
	}
	
}
