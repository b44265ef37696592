package ar.com.weldevio.query.clause;

import ar.com.weldevio.query.param.impl.Parameter;

import java.util.Date;

/**
 * Values for an INSERT, added one at a time or in bulk. Dates can be given as a Date or as day,
 * month and year strings.
 */
public interface ValuesClause extends QueryClause {

	public ValuesClause values(Parameter... parameters);
	public ValuesClause value(Parameter parameters);
	public ValuesClause valueString(String value);
	public ValuesClause valueNumber(Number value);
	public ValuesClause valueDate(Date date);
	public ValuesClause valueDate(Date date, String format);
	public ValuesClause valueDate(String day, String month, String year);
}
