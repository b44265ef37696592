/*
 * Renders a Date as a to_date call. The date is first formatted in Java with a DateFormat, then
 * paired with a second format string that is written into the SQL text. Constructors without a
 * date use the current time, and constructors without formats fall back to the two defaults.
 */
package ar.com.weldevio.query.param.impl;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateValueParameter extends ValueParameter {

    /**
     * This pattern goes into the SQL text and is never used by Java, so it does not follow Java
     * pattern letters as DEFAULT_DATE_FORMAT does.
     */
    public static final String DEFAULT_PARAMETER_FORMAT = "yyyy/mm/dd hh24:mi:ss";
    public static final String DEFAULT_DATE_FORMAT = "yyyy/MM/dd HH:mm:ss";

    /**
     * This formats the value in Java; format is the separate pattern written beside it in the SQL.
     */
    private DateFormat dateFormat;

    private String format;

    public DateValueParameter() {
        this(new Date());
    }

    public DateValueParameter(Date value) {
        this(value, DEFAULT_DATE_FORMAT, DEFAULT_PARAMETER_FORMAT);
    }

    public DateValueParameter(Date value, String valueFormat) {
        this(value, valueFormat, DEFAULT_PARAMETER_FORMAT);
    }

    public DateValueParameter(String valueFormat, String parameterFormat) {
        this(new Date(), valueFormat, parameterFormat);
    }

    public DateValueParameter(Date value, DateFormat valueFormat, String parameterFormat) {
        super(value);
        this.setDateFormat(valueFormat);
        this.setFormat(parameterFormat);
    }

    public DateValueParameter(Date value, String valueFormat, String parameterFormat) {
        this(value, new SimpleDateFormat(valueFormat), parameterFormat);
    }

    public String getFormat() {
        return format;
    }

    protected void setFormat(String format) {
        this.format = format;
    }

    public DateFormat getDateFormat() {
        return dateFormat;
    }

    protected void setDateFormat(DateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    @Override
    public String getQuery() {
        String value = this.getDateFormat().format(this.getValue());
        return new StringBuilder("to_date('").append(value).append("','").append(this.getFormat()).append("')").toString();
    }

}
