package ar.com.weldevio.query.param.impl.ansisql;

import ar.com.weldevio.query.function.Function;
import ar.com.weldevio.query.param.impl.FunctionParameter;
import ar.com.weldevio.query.param.impl.Parameter;
import ar.com.weldevio.query.param.impl.ValueParameter;

/**
 * Class CountParameter that represents a function parameter including the 
 * COUNT function.
 * 
 */
public class CountParameter extends FunctionParameter {

	/**
	 * Sent as the function name when the COUNT function is built; all four constructors go through
	 * it.
	 */
	private static final String COUNT_FUNCTION_NAME = "COUNT";
	
	/**
	 * Returns a new instance of the class CountParameter.
	 * 
	 * @param parameter the parameter the function counts.
	 */
	public CountParameter(Parameter parameter) {
		super(new Function(COUNT_FUNCTION_NAME, parameter));
	}
	
	/**
	 * Returns a new instance of the class CountParameter.
	 * 
	 * @param parameter the parameter the function counts.
	 * @param alias the defined alias for this COUNT parameter.
	 */
	public CountParameter(Parameter parameter, String alias) {
		super(new Function(COUNT_FUNCTION_NAME, parameter), alias);
	}
	
	/**
	 * Returns a new instance of the class CountParameter.
	 */
	public CountParameter() {
		// With no argument the count falls back to "*", wrapped in a plain ValueParameter rather
		// than a StringValueParameter.
		this(new ValueParameter("*"));
	}
	
	/**
	 * Returns a new instance of the class CountParameter.
	 * 
	 * @param alias the defined alias for this COUNT parameter.
	 */
	public CountParameter(String alias) {
		// Same "*" default as the no-argument form, plus the alias.
		this(new ValueParameter("*"), alias);
	}

}
