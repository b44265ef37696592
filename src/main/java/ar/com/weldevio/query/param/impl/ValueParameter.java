/*
 * A parameter carrying a literal value rendered through toString, with empty source and name. A
 * hardcoded value makes isSource accept every source; otherwise the Parameter source rules apply.
 */
package ar.com.weldevio.query.param.impl;

public class ValueParameter extends Parameter {

	private Object value;
	/**
	 * This stays false unless the two-argument constructor sets it.
	 */
	private boolean hardcoded;

	public ValueParameter(Object value) {
		super("", "");
		this.setValue(value);
		this.setHardcoded(false);
	}

	public ValueParameter(Object value, boolean hardcode) {
		super("", "");
		this.setValue(value);
		this.setHardcoded(hardcode);
	}

	public boolean isHardcoded() {
		return this.hardcoded;
	}

	public void setHardcoded(boolean hardcoded) {
		this.hardcoded = hardcoded;
	}

	public Object getValue() {
		return this.value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	@Override
	public String getQuery() {
		return this.getValue().toString();
	}

	@Override
	public boolean isSource(Parameter source) {
		return this.isHardcoded() ? true : super.isSource(source);
	}

}
