/*
 * Builds a CAST expression from a value and a type name wrapped as a ValueParameter, with " AS "
 * returned as their separator.
 */
package ar.com.weldevio.query.function.impl.mysql;

import ar.com.weldevio.query.function.Function;
import ar.com.weldevio.query.param.impl.Parameter;
import ar.com.weldevio.query.param.impl.ValueParameter;

public class CastFunction extends Function {
	
	public CastFunction(Parameter parameter, String asType) {
		super("CAST", parameter, new ValueParameter(asType));
	}

	@Override
	protected String getParameterSeparator() {
		return " AS ";
	}

}
