package ar.com.weldevio.query.param.impl.mysql;

import ar.com.weldevio.query.param.impl.PseudoParameter;

/**
 * Class SQLCalcFoundRowsParameter that represents a SQL_CALC_FOUND_ROWS parameter.
 * 
 */
public class SQLCalcFoundRowsParameter extends PseudoParameter {

	/**
	 * Returns a new instance of the class SQLCalcFoundRowsParameter.
	 */
	public SQLCalcFoundRowsParameter() {
		// Both constructors must pass the same SQL_CALC_FOUND_ROWS keyword text.
		super("SQL_CALC_FOUND_ROWS");
	}
	
	/**
	 * Returns a new instance of the class SQLCalcFoundRowsParameter.
	 * 
	 * @param alias the alias of the parameter.
	 */
	public SQLCalcFoundRowsParameter(String alias) {
		// Same keyword as the no-argument form, with the alias passed along.
		super("SQL_CALC_FOUND_ROWS", alias);
	}
	
}
