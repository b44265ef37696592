package ar.com.weldevio.query.clause;

import ar.com.weldevio.query.param.impl.Parameter;

import java.util.Date;

/**
 * Values for an INSERT, added one at a time or in bulk. A date can be given as a Date, or as a
 * string together with the pattern that reads it and the database's date format.
 */
public interface ValuesClause extends QueryClause {

	public ValuesClause values(Parameter... parameters);
	public ValuesClause value(Parameter parameters);
	public ValuesClause valueString(String value);
	public ValuesClause valueNumber(Number value);
	public ValuesClause valueDate(Date date);
	public ValuesClause valueDate(Date date, String format);
	public ValuesClause valueDate(String value, String sourceFormat, String format);
}
