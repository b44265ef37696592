/*
 * A value parameter holding null that renders as the SQL keyword NULL.
 */
package ar.com.weldevio.query.param.impl;

public class NullValueParameter extends ValueParameter {

	public NullValueParameter() {
		super(null);
	}

	@Override
	public String getQuery() {
		return "NULL";
	}

}
