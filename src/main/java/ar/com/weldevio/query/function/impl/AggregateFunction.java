package ar.com.weldevio.query.function.impl;

import ar.com.weldevio.query.function.Function;
import ar.com.weldevio.query.param.impl.Parameter;

/**
 * Differs from Function only in reporting itself as aggregate; the method is final so subclasses
 * cannot undo that.
 */
public class AggregateFunction extends Function {

	public AggregateFunction(String name, Parameter... parameters) {
		super(name, parameters);
	}
	
	/**
	 * Indica si es una función de agregación
	 * 
	 * @return boolean
	 */
	@Override
	public final boolean isAggregateFunction() {
		return true;
	}

	
}
