package ar.com.weldevio.query.param.impl.mysql;

import ar.com.weldevio.query.function.Function;
import ar.com.weldevio.query.param.impl.FunctionParameter;
import ar.com.weldevio.query.param.impl.NumberValueParameter;
import ar.com.weldevio.query.param.impl.Parameter;
import ar.com.weldevio.query.param.impl.StringValueParameter;

/**
 * Class AsciiFunctionParameter that represents a function parameter including
 * the ASCII function.
 * 
 */
public class AsciiFunctionParameter extends FunctionParameter {

	private static final String ASCII_FUNCTION_NAME = "ASCII";
	
	/**
	 * Returns a new instance of the class AsciiFunctionParameter.
	 * 
	 * @param parameter the parameter the function uses.
	 */
	public AsciiFunctionParameter(Parameter parameter) {
		// A bare null argument does not compile here, because the Parameter, Number and String
		// overloads all match it; cast it to the intended type.
		super(new Function(ASCII_FUNCTION_NAME, parameter));
	}
	
	/**
	 * Returns a new instance of the class AsciiFunctionParameter.
	 * 
	 * @param parameter the parameter the function uses.
	 * @param alias the alias of the parameter.
	 */
	public AsciiFunctionParameter(Parameter parameter, String alias) {
		super(new Function(ASCII_FUNCTION_NAME, parameter), alias);
	}
	
	/**
	 * Returns a new instance of the class AsciiFunctionParameter.
	 * 
	 * @param value the number the function uses as parameter.
	 */
	public AsciiFunctionParameter(Number value) {
		// Numbers are wrapped in a NumberValueParameter.
		super(new Function(ASCII_FUNCTION_NAME, new NumberValueParameter(value)));
	}
	
	/**
	 * Returns a new instance of the class AsciiFunctionParameter.
	 * 
	 * @param value the string the function uses as parameter.
	 */
	public AsciiFunctionParameter(String value) {
		// Strings are wrapped in a StringValueParameter, not a NumberValueParameter, so the two
		// overloads build different arguments.
		super(new Function(ASCII_FUNCTION_NAME, new StringValueParameter(value)));
	}
	
	/**
	 * Returns a new instance of the class AsciiFunctionParameter.
	 * 
	 * @param value the number the function uses as parameter.
	 * @param alias the alias of the parameter.
	 */
	public AsciiFunctionParameter(Number value, String alias) {
		// Same wrapping as the single-argument Number form, with the alias added.
		super(new Function(ASCII_FUNCTION_NAME, new NumberValueParameter(value)), alias);
	}
	
	/**
	 * Returns a new instance of the class AsciiFunctionParameter.
	 * 
	 * @param value the string the function uses as parameter.
	 * @param alias the alias of the parameter.
	 */
	public AsciiFunctionParameter(String value, String alias) {
		super(new Function(ASCII_FUNCTION_NAME, new StringValueParameter(value)), alias);
	}
	
}
