package ar.com.weldevio.query.param.impl.mysql;

import ar.com.weldevio.query.param.impl.PseudoParameter;

/**
 * Class SQLBufferResultParameter that represents a SQL_BUFFER_RESULT parameter.
 * 
 */
public class SQLBufferResultParameter extends PseudoParameter {

	/**
	 * Returns a new instance of the class SQLBufferResultParameter.
	 */
	public SQLBufferResultParameter() {
		// Both constructors must pass the same SQL_BUFFER_RESULT keyword text.
		super("SQL_BUFFER_RESULT");
	}
	
	/**
	 * Returns a new instance of the class SQLBufferResultParameter.
	 * 
	 * @param alias the alias of the parameter.
	 */
	public SQLBufferResultParameter(String alias) {
		// Same keyword as the no-argument form, with the alias passed along.
		super("SQL_BUFFER_RESULT", alias);
	}
	
}
