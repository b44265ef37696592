package ar.com.weldevio.query.param.impl.mysql;

import ar.com.weldevio.query.param.impl.PseudoParameter;

/**
 * Class HighPriorityParameter that represents a HIGH_PRIORITY parameter.
 * 
 */
public class HighPriorityParameter extends PseudoParameter {

	/**
	 * Returns a new instance of the class HighPriorityParameter.
	 */
	public HighPriorityParameter() {
		// Both constructors must pass the same HIGH_PRIORITY keyword text.
		super("HIGH_PRIORITY");
	}
	
	/**
	 * Returns a new instance of the class HighPriorityParameter.
	 * 
	 * @param alias the alias of the parameter.
	 */
	public HighPriorityParameter(String alias) {
		// Same keyword as the no-argument form, with the alias passed along.
		super("HIGH_PRIORITY", alias);
	}
	
}
