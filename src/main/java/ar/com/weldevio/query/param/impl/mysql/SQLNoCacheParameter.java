package ar.com.weldevio.query.param.impl.mysql;

import ar.com.weldevio.query.param.impl.PseudoParameter;

/**
 * Class SQLNoCacheParameter that represents a SQL_NO_CACHE parameter.
 * 
 */
public class SQLNoCacheParameter extends PseudoParameter {

	/**
	 * Returns a new instance of the class SQLNoCacheParameter.
	 */
	public SQLNoCacheParameter() {
		// Both constructors must pass the same SQL_NO_CACHE keyword text.
		super("SQL_NO_CACHE");
	}
	
	/**
	 * Returns a new instance of the class SQLNoCacheParameter.
	 * 
	 * @param alias the alias of the parameter.
	 */
	public SQLNoCacheParameter(String alias) {
		// Same keyword as the no-argument form, with the alias passed along.
		super("SQL_NO_CACHE", alias);
	}
	
}
