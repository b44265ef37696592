package ar.com.weldevio.query.param.impl.mysql;

import ar.com.weldevio.query.param.impl.PseudoParameter;

/**
 * Class DistinctRowParameter that represents a DISTINCTROW parameter.
 * 
 */
public class DistinctRowParameter extends PseudoParameter {

	/**
	 * Returns a new instance of the class DistinctRowParameter.
	 */
	public DistinctRowParameter() {
		// Both constructors must pass the same DISTINCTROW keyword text.
		super("DISTINCTROW");
	}
	
	/**
	 * Returns a new instance of the class DistinctRowParameter.
	 * 
	 * @param alias the alias of the parameter.
	 */
	public DistinctRowParameter(String alias) {
		// Same keyword as the no-argument form, with the alias passed along.
		super("DISTINCTROW", alias);
	}
	
}
