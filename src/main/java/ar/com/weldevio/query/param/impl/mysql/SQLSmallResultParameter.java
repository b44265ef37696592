package ar.com.weldevio.query.param.impl.mysql;

import ar.com.weldevio.query.param.impl.PseudoParameter;

/**
 * Class SQLSmallResultParameter that represents a SQL_SMALL_RESULT parameter.
 * 
 */
public class SQLSmallResultParameter extends PseudoParameter {

	/**
	 * Returns a new instance of the class SQLSmallResultParameter.
	 */
	public SQLSmallResultParameter() {
		// Both constructors must pass the same SQL_SMALL_RESULT keyword text.
		super("SQL_SMALL_RESULT");
	}
	
	/**
	 * Returns a new instance of the class SQLSmallResultParameter.
	 * 
	 * @param alias the alias of the parameter.
	 */
	public SQLSmallResultParameter(String alias) {
		// Same keyword as the no-argument form, with the alias passed along.
		super("SQL_SMALL_RESULT", alias);
	}
	
}
