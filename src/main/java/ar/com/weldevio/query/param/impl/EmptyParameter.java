/*
 * A parameter whose source, name and alias are all empty, so its query renders as an empty string.
 */
package ar.com.weldevio.query.param.impl;

public class EmptyParameter extends Parameter {

	public EmptyParameter() {
		super("", "", "");
	}

}
