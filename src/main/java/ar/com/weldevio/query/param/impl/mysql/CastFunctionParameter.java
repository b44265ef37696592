/*
 * Wraps a CastFunction, built from a parameter and a target type name, in a FunctionParameter; the
 * second constructor also passes an alias.
 */
package ar.com.weldevio.query.param.impl.mysql;

import ar.com.weldevio.query.function.impl.mysql.CastFunction;
import ar.com.weldevio.query.param.impl.FunctionParameter;
import ar.com.weldevio.query.param.impl.Parameter;

public class CastFunctionParameter extends FunctionParameter {

	public CastFunctionParameter(Parameter parameter, String asType) {
		super(new CastFunction(parameter, asType));
	}
	
	public CastFunctionParameter(Parameter parameter, String asType, String alias) {
		super(new CastFunction(parameter, asType), alias);
	}
	
}
