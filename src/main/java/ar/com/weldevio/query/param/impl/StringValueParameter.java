/*
 * Renders the value as a SQL string literal and doubles each single quote, so it's becomes
 * 'it''s'.
 */
package ar.com.weldevio.query.param.impl;

public class StringValueParameter extends ValueParameter {

	public StringValueParameter(String value) {
		super(value);
	}

	public StringValueParameter(String value, boolean hardcode) {
		super(value, hardcode);
	}

	@Override
	public String getQuery() {
		String value = super.getQuery().replace("'", "''");
		return new StringBuilder("'").append(value).append("'").toString();
	}

}
