/*
 * A named placeholder rendered as a colon plus the name, such as :id, with no source prefix. Its
 * hasAlias, hasSource, isAlias and isSource overrides all return true, so it matches any source or
 * alias.
 */
package ar.com.weldevio.query.param.impl;

public class UserNamedParameter extends Parameter {

	public UserNamedParameter(String name) {
		super("", name);
	}

	@Override
	protected String getQueryName() {
		return new StringBuilder(":").append(this.getName()).toString();
	}

	@Override
	public boolean hasAlias() {
		return true;
	}

	@Override
	public boolean isAlias(String alias) {
		return true;
	}

	@Override
	public boolean isSource(Parameter source) {
		return true;
	}

	@Override
	public boolean hasSource() {
		return true;
	}

	@Override
	protected String getQuerySource() {
		return "";
	}

}
