package ar.com.weldevio.query.function.impl;

import ar.com.weldevio.query.function.Function;
import ar.com.weldevio.query.param.impl.Parameter;

/**
 * Renders as name(inner,p1,p2,...): the nested function comes first, then this function's own
 * parameters.
 */
public class CompositeFunction extends Function {

	private Function function = null;
	
	public CompositeFunction(String name, Function function, Parameter... parameters) {
		super(name, parameters);
		setFunction(function);
	}
	
	public Function getFunction(){
		return function;
	}
	
	protected void setFunction(Function function){
		this.function = function;
	}

	public boolean hasFunction(){
		if (getFunction() != null){
			return true;
		}
		else{
			return false;
		}
	}
	
	/**
	 * The comma is added only when a nested function is followed by own parameters, so a call with
	 * just the nested function renders as name(inner), and one without it as name(p1,p2).
	 */
	protected String getQueryFunction(){
		StringBuilder builder = new StringBuilder();
		if(hasFunction()){
			builder.append(getFunction().getQuery());
		}
		if(hasFunction() && getParametersSize() > 0){
			builder.append(",");
		}
		return builder.toString();
	}
	
	/**
	 * Retorna el query asociado a la función, con sus parámetros.
	 * 
	 * @return String
	 */
	@Override
	public String getQuery() {
		// Example: SUM wrapping MAX(x) with the parameter y gives "SUM(MAX(x),y)".
		StringBuilder builder = new StringBuilder();
		builder.append(getName());
		builder.append("(");
		builder.append(getQueryFunction());
		
		int index = 0;
		for (Parameter param : getParameters()) {
			if(index++ == 0){
				builder.append(param.getQuery());
			}
			else{
				// The separator is a fixed comma here; an override of getParameterSeparator has no
				// effect on this output.
				builder.append(",");
				builder.append(param.getQuery());
			}
		}
		builder.append(")");
		return builder.toString();
	}

}
