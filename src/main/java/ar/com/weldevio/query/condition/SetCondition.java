/*
 * Renders one assignment as an equality comparison between two parameters, followed by an optional
 * separator.
 */
package ar.com.weldevio.query.condition;

import ar.com.weldevio.query.param.impl.Parameter;
import ar.com.weldevio.query.util.AnsiComparator;

public class SetCondition extends BaseCondition {
	
	private String separator;
	
	public SetCondition(Parameter leftParameter, Parameter rightParameter) {
		// The comparator is always AnsiComparator.EQUALS, and the single right parameter becomes
		// the only right operand.
		super(leftParameter, AnsiComparator.EQUALS, rightParameter);
	}
	
	public SetCondition(String separator, Parameter leftParameter, Parameter rightParameter) {
		this(leftParameter, rightParameter);
		this.setSeparator(separator);
	}

	public String getSeparator() {
		return separator;
	}

	public void setSeparator(String separator) {
		this.separator = separator;
	}
	
	/**
	 * A separator made only of whitespace counts as absent, the same as null.
	 */
	public boolean hasSeparator() {
		boolean retorno = false;
		if(this.getSeparator() !=null && this.getSeparator().trim().length() > 0) {
			retorno = true;
		}
		return retorno;
	}

	protected String getQuerySeparator() {
		// A separator gets a trailing space. With "," the condition renders as the comparison text
		// followed by ", ", and with no separator nothing is added.
		return this.hasSeparator() ? this.getSeparator()+" " : "";
	}
	
	@Override
	public String getQuery() {
		StringBuilder query = new StringBuilder();
		query.append(super.getQuery());
		query.append(this.getQuerySeparator());
		return query.toString();
	}

}
