package ar.com.weldevio.query.param.impl.mysql;

import ar.com.weldevio.query.function.Function;
import ar.com.weldevio.query.param.impl.FunctionParameter;

/**
 * Class CurDateFunctionParameter that represents a CURDATE function parameter.
 * 
 */
public class CurDateFunctionParameter extends FunctionParameter {

	private static final String CUR_DATE_FUNCTION_NAME = "CURDATE";
	
	/**
	 * Returns a new instance of the class CurDateFunctionParameter.
	 */
	public CurDateFunctionParameter() {
		// CURDATE takes no arguments, so only the name is given.
		super(new Function(CUR_DATE_FUNCTION_NAME));
	}
	
	/**
	 * Returns a new instance of the class CurDateFunctionParameter.
	 * 
	 * @param alias the alias of the parameter.
	 */
	public CurDateFunctionParameter(String alias) {
		// Same as the no-argument form, but with an alias.
		super(new Function(CUR_DATE_FUNCTION_NAME), alias);
	}
	
}
