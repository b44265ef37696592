package ar.com.weldevio.query.param.impl.mysql;

import ar.com.weldevio.query.param.impl.PseudoParameter;

/**
 * Class SQLBigResultParameter that represents a SQL_BIG_RESULT parameter.
 * 
 */
public class SQLBigResultParameter extends PseudoParameter {

	/**
	 * Returns a new instance of the class SQLBigResultParameter.
	 */
	public SQLBigResultParameter() {
		// Both constructors must pass the same SQL_BIG_RESULT keyword text.
		super("SQL_BIG_RESULT");
	}
	
	/**
	 * Returns a new instance of the class SQLBigResultParameter.
	 * 
	 * @param alias the alias of the parameter.
	 */
	public SQLBigResultParameter(String alias) {
		// Same keyword as the no-argument form, with the alias passed along.
		super("SQL_BIG_RESULT", alias);
	}
	
}
