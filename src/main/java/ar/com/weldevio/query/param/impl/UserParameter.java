/*
 * A positional placeholder that renders its name as a question mark.
 */
package ar.com.weldevio.query.param.impl;

public class UserParameter extends UserNamedParameter {

	public UserParameter() {
		super("");
	}

	@Override
	protected String getQueryName() {
		return "?";
	}

}
