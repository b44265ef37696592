package ar.com.weldevio.query.param.impl.mysql;

import ar.com.weldevio.query.param.impl.PseudoParameter;

/**
 * Class SQLCacheParameter that represents a SQL_CACHE parameter.
 * 
 */
public class SQLCacheParameter extends PseudoParameter {

	/**
	 * Returns a new instance of the class SQLCacheParameter.
	 */
	public SQLCacheParameter() {
		// Both constructors must pass the same SQL_CACHE keyword text.
		super("SQL_CACHE");
	}
	
	/**
	 * Returns a new instance of the class SQLCacheParameter.
	 * 
	 * @param alias the alias of the parameter.
	 */
	public SQLCacheParameter(String alias) {
		// Same keyword as the no-argument form, with the alias passed along.
		super("SQL_CACHE", alias);
	}
	
}
