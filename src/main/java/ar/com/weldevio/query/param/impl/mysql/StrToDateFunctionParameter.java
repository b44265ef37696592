package ar.com.weldevio.query.param.impl.mysql;

import ar.com.weldevio.query.function.Function;
import ar.com.weldevio.query.param.impl.FunctionParameter;
import ar.com.weldevio.query.param.impl.Parameter;
import ar.com.weldevio.query.param.impl.StringValueParameter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Class StrToDateFunctionParameter that represents a STR_TO_DATE parameter.
 * 
 */
public class StrToDateFunctionParameter extends FunctionParameter {

	private static final String STR_TO_DATE_FUNCTION_NAME = "STR_TO_DATE";
	
	private static final String MYSQL_DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
	
	/**
	 * Returns a new instance of the class StrToDateFunctionParameter.
	 * 
	 * @param dateParameter the date parameter of the function.
	 * @param formatParameter the date format parameter of the function.
	 */
	public StrToDateFunctionParameter(Parameter dateParameter, Parameter formatParameter) {
		// Arguments keep this order, date first and format second, matching STR_TO_DATE(str,
		// format).
		super(new Function(STR_TO_DATE_FUNCTION_NAME, dateParameter, formatParameter));
	}
	
	/**
	 * Returns a new instance of the class StrToDateFunctionParameter.
	 * 
	 * @param dateParameter the date parameter of the function.
	 * @param formatParameter the date format parameter of the function.
	 * @param alias the alias of the parameter.
	 */
	public StrToDateFunctionParameter(Parameter dateParameter, Parameter formatParameter, String alias) {
		super(new Function(STR_TO_DATE_FUNCTION_NAME, dateParameter, formatParameter), alias);
	}
	
	/**
	 * Returns a new instance of the class StrToDateFunctionParameter.
	 * 
	 * @param date the date for the function.
	 * @param format the format of the date.
	 */
	public StrToDateFunctionParameter(Date date, String format) {
		// The date is written as MySQL's own datetime text, yyyy-MM-dd HH:mm:ss. STR_TO_DATE
		// parses the text using the format argument, so that format must describe this text,
		// such as %Y-%m-%d %H:%i:%s. Pass an explicit DateFormat to control the text.
		this(date, new SimpleDateFormat(MYSQL_DATETIME_PATTERN), format);
	}
	
	/**
	 * Returns a new instance of the class StrToDateFunctionParameter.
	 * 
	 * @param date the date for the function.
	 * @param dateFormat the Java DateFormat to format the date.
	 * @param format the format of the date.
	 */
	public StrToDateFunctionParameter(Date date, DateFormat dateFormat, String format) {
		// The Date is converted to text before the superclass call, because the conversion is an
		// argument to this(...). The resulting string is then sent as a string literal.
		this(getDateFormat(date, dateFormat), format);
	}
	
	/**
	 * Returns a new instance of the class StrToDateFunctionParameter.
	 * 
	 * @param date the date for the function.
	 * @param format the format of the date.
	 */
	public StrToDateFunctionParameter(String date, String format) {
		// Both the date text and the format are sent as string literals; the date text is not
		// checked against the format here.
		super(new Function(STR_TO_DATE_FUNCTION_NAME, new StringValueParameter(date), new StringValueParameter(format)));
	}
	
	/**
	 * Returns a new instance of the class StrToDateFunctionParameter.
	 * 
	 * @param date the date for the function.
	 * @param format the format of the date.
	 * @param alias the alias of the parameter.
	 */
	public StrToDateFunctionParameter(Date date, String format, String alias) {
		// Same datetime text as the two-argument Date form, so the same pattern rule applies to
		// the format argument.
		this(date, new SimpleDateFormat(MYSQL_DATETIME_PATTERN), format, alias);
	}
	
	/**
	 * Returns a new instance of the class StrToDateFunctionParameter.
	 * 
	 * @param date the date for the function.
	 * @param dateFormat the Java DateFormat to format the date.
	 * @param format the format of the date.
	 * @param alias the alias of the parameter.
	 */
	public StrToDateFunctionParameter(Date date, DateFormat dateFormat, String format, String alias) {
		// The caller's DateFormat decides the date text. The format argument must describe that
		// text for STR_TO_DATE to parse it.
		this(getDateFormat(date, dateFormat), format, alias);
	}
	
	/**
	 * Returns a new instance of the class StrToDateFunctionParameter.
	 * 
	 * @param date the date for the function.
	 * @param format the format of the date.
	 * @param alias the alias of the parameter.
	 */
	public StrToDateFunctionParameter(String date, String format, String alias) {
		super(new Function(STR_TO_DATE_FUNCTION_NAME, new StringValueParameter(date), new StringValueParameter(format)), alias);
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
		// Must stay static, since it runs inside this(...) before the instance exists. DateFormat
		// is not thread-safe, so a DateFormat shared between threads needs outside
		// synchronization.
		return dateFormat.format(date);
	}
	
}
