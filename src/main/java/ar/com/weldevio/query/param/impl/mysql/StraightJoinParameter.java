package ar.com.weldevio.query.param.impl.mysql;

import ar.com.weldevio.query.param.impl.PseudoParameter;

/**
 * Class StraightJoinParameter that represents a STRAIGHT_JOIN parameter.
 * 
 */
public class StraightJoinParameter extends PseudoParameter {

	/**
	 * Returns a new instance of the class StraightJoinParameter.
	 */
	public StraightJoinParameter() {
		// Both constructors must pass the same STRAIGHT_JOIN keyword text.
		super("STRAIGHT_JOIN");
	}
	
	/**
	 * Returns a new instance of the class StraightJoinParameter.
	 * 
	 * @param alias the alias of the parameter.
	 */
	public StraightJoinParameter(String alias) {
		// Same keyword as the no-argument form, with the alias passed along.
		super("STRAIGHT_JOIN", alias);
	}
	
}
