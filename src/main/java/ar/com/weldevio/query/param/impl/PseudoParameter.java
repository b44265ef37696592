/*
 * A parameter with no source whose name is stored in upper case, with an optional alias.
 */
package ar.com.weldevio.query.param.impl;

public abstract class PseudoParameter extends Parameter {

	public PseudoParameter(String name, String alias) {
		super("", name.toUpperCase(), alias);
	}

	public PseudoParameter(String name) {
		this(name.toUpperCase(), "");
	}

}
