package ar.com.weldevio.query.param.impl.mysql;

import ar.com.weldevio.query.param.impl.PseudoParameter;

/**
 * The ALL keyword as a pseudo parameter; both constructors must pass the same keyword text.
 */
public class AllParameter extends PseudoParameter {
	
	/**
	 * Returns a new instance of the class AllParameter.
	 */
	public AllParameter() {
		super("ALL");
	}
	
	/**
	 * Returns a new instance of the class AllParameter.
	 * 
	 * @param alias the alias of the ALL parameter.
	 */
	public AllParameter(String alias) {
		super("ALL", alias);
	}
	
}
