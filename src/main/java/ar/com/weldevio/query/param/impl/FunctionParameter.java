/*
 * Lets a Function stand where a parameter is expected. Its query is the function's query plus any
 * alias, and its source is taken from the function's first parameter.
 */
package ar.com.weldevio.query.param.impl;

import ar.com.weldevio.query.function.Function;

public class FunctionParameter extends Parameter {

	private Function function;

	public FunctionParameter(Function function, String alias) {
		super("", "", alias);
		this.setFunction(function);
	}

	public FunctionParameter(Function function) {
		this(function, "");
	}

	public Function getFunction() {
		return this.function;
	}

	public void setFunction(Function function) {
		this.function = function;
	}

	@Override
	public String getQuery() {
		String query = this.getFunction().getQuery();
		query += super.getQueryAlias();
		return query;
	}

	@Override
	public String getSource() {
		// When the function has no parameters, this falls back to the empty source set in the
		// constructor.
		if (this.getFunction().hasParameters()) {
			Parameter parameter = this.getFunction().getParameterAt(0);
			return parameter.getSource();
		}
		return super.getSource();
	}

}
