/*
 * Builds a DATE_FORMAT function parameter from a date argument and a format argument, with or
 * without an alias. A Date is first turned into text, either with a caller-supplied DateFormat or
 * with the datetime pattern below. Each Date or String form ends in a Function of two string value
 * parameters.
 */
package ar.com.weldevio.query.param.impl.mysql;

import ar.com.weldevio.query.function.Function;
import ar.com.weldevio.query.param.impl.FunctionParameter;
import ar.com.weldevio.query.param.impl.Parameter;
import ar.com.weldevio.query.param.impl.StringValueParameter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatFunctionParameter extends FunctionParameter {
	
	private static final String DATE_FORMAT_FUNCTION_NAME = "DATE_FORMAT";
	
	/**
	 * Applied when a Date comes without a DateFormat. The SimpleDateFormat built from it uses the
	 * JVM's default time zone, so the text shows the local wall-clock time.
	 */
	private static final String MYSQL_DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
	
	public DateFormatFunctionParameter(Parameter dateParameter, Parameter formatParameter) {
		super(new Function(DATE_FORMAT_FUNCTION_NAME, dateParameter, formatParameter));
	}
	
	public DateFormatFunctionParameter(Parameter dateParameter, Parameter formatParameter, String alias) {
		super(new Function(DATE_FORMAT_FUNCTION_NAME, dateParameter, formatParameter), alias);
	}
	
	public DateFormatFunctionParameter(Date date, String format) {
		// The date is written as MySQL's own datetime text, yyyy-MM-dd HH:mm:ss.
		this(date, new SimpleDateFormat(MYSQL_DATETIME_PATTERN), format);
	}
	
	/**
	 * The date is formatted inside the this() call because this() must be the first statement, and
	 * a static helper is the only way to convert it there.
	 */
	public DateFormatFunctionParameter(Date date, DateFormat dateFormat, String format) {
		this(getDateFormat(date, dateFormat), format);
	}
	
	public DateFormatFunctionParameter(String date, String format) {
		super(new Function(DATE_FORMAT_FUNCTION_NAME, new StringValueParameter(date), new StringValueParameter(format)));
	}
	
	public DateFormatFunctionParameter(Date date, String format, String alias) {
		// Same datetime text as the two-argument Date form.
		this(date, new SimpleDateFormat(MYSQL_DATETIME_PATTERN), format, alias);
	}
	
	public DateFormatFunctionParameter(Date date, DateFormat dateFormat, String format, String alias) {
		this(getDateFormat(date, dateFormat), format, alias);
	}
	
	public DateFormatFunctionParameter(String date, String format, String alias) {
		super(new Function(DATE_FORMAT_FUNCTION_NAME, new StringValueParameter(date), new StringValueParameter(format)), alias);
	}
	
	/**
	 * Private method for formatting the date.
	 * 
	 * @param date the date to format.
	 * @param dateFormat the date format.
	 * 
	 * @return the formatted date.
	 */
	private static String getDateFormat(Date date, DateFormat dateFormat) {
		// The Date constructors without a DateFormat create a new SimpleDateFormat on every call,
		// so those calls share no formatter instance. A caller-supplied DateFormat is used as
		// given.
		return dateFormat.format(date);
	}
	
}
