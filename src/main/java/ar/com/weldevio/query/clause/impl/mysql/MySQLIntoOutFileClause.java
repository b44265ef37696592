/*
 * Builds the MySQL INTO OUTFILE clause text from a file path and three optional format settings,
 * which are set through chained fluent calls. Each fluent method stores its argument through a
 * protected setter and returns the same instance. createClause reads the stored values back
 * through the getters when the text is requested. With only a path set, the defaults produce INTO
 * OUTFILE '/tmp/a.csv' FIELDS TERMINATED BY ',' LINES TERMINATED BY followed by a newline inside
 * quotes.
 */
package ar.com.weldevio.query.clause.impl.mysql;

import ar.com.weldevio.query.clause.mysql.IntoOutFileClause;

import org.apache.commons.lang.StringUtils;

public class MySQLIntoOutFileClause implements IntoOutFileClause {
	
	private static final String FIELDS_TERMINATED_BY_TEXT = "FIELDS TERMINATED BY";
	
	private static final String LINES_TERMINATED_BY_TEXT = "LINES TERMINATED BY";
	
	private static final String OPTIONALLY_ENCLOSED_BY_TEXT = "OPTIONALLY ENCLOSED BY";
	
	private String fileLocation;
	/**
	 * Defaults to a comma, so the FIELDS part is emitted unless a caller sets this to null or an
	 * empty string.
	 */
	private String fieldsTerminatedBy = ",";
	/**
	 * Holds an actual newline character, not a backslash and n, so the rendered clause contains a
	 * line break between the quotes.
	 */
	private String linesTerminatedBy = "\n";
	/**
	 * Stays null until optionallyEnclosedBy is called, which keeps the ENCLOSED part out of the
	 * default output.
	 */
	private String optionallyEnclosedBy;

	protected String getFileLocation() {
		return fileLocation;
	}

	protected void setFileLocation(String fileLocation) {
		this.fileLocation = fileLocation;
	}

	protected String getFieldsTerminatedBy() {
		return fieldsTerminatedBy;
	}

	protected void setFieldsTerminatedBy(String fieldsTerminatedBy) {
		this.fieldsTerminatedBy = fieldsTerminatedBy;
	}

	protected String getLinesTerminatedBy() {
		return linesTerminatedBy;
	}

	protected void setLinesTerminatedBy(String linesTerminatedBy) {
		this.linesTerminatedBy = linesTerminatedBy;
	}
	
	protected String getOptionallyEnclosedBy() {
		return optionallyEnclosedBy;
	}

	protected void setOptionallyEnclosedBy(String optionallyEnclosedBy) {
		this.optionallyEnclosedBy = optionallyEnclosedBy;
	}

	@Override
	public String createClause() {
		StringBuilder builder = new StringBuilder();
		// It just appends the clause if there is a file.
		if (hasFileLocation()) {
			builder.append(getName());
			builder.append(" ");
			// Each value is wrapped in single quotes exactly as given, and the parts always follow
			// in the fixed order path, fields, enclosure, lines.
			builder.append(new StringBuilder("'").append(getFileLocation()).append("'").toString());
			if (hasFieldsTerminatedBy()) {
				builder.append(" ");
				builder.append(new StringBuilder(FIELDS_TERMINATED_BY_TEXT).append(" ").append("'").append(getFieldsTerminatedBy()).append("'").toString());
			}
			if (hasOptionallyEnclosedBy()) {
				builder.append(" ");
				builder.append(new StringBuilder(OPTIONALLY_ENCLOSED_BY_TEXT).append(" ").append("'").append(getOptionallyEnclosedBy()).append("'").toString());
			}
			if (hasLinesTerminatedBy()) {
				builder.append(" ");
				builder.append(new StringBuilder(LINES_TERMINATED_BY_TEXT).append(" ").append("'").append(getLinesTerminatedBy()).append("'").toString());
			}
		}
		return builder.toString();
	}
	
	
	
	/**
	 * Checks only for null, so an empty string still renders OPTIONALLY ENCLOSED BY ''. The other
	 * options go through StringUtils.isNotEmpty, which drops them when they are empty.
	 */
	protected boolean hasOptionallyEnclosedBy() {
		if (getOptionallyEnclosedBy() != null) {
			return true;
		}
		return false;
	}

	protected boolean hasFileLocation() {
		return StringUtils.isNotEmpty(getFileLocation());
	}
	
	protected boolean hasFieldsTerminatedBy() {
		return StringUtils.isNotEmpty(getFieldsTerminatedBy());
	}
	
	protected boolean hasLinesTerminatedBy() {
		return StringUtils.isNotEmpty(getLinesTerminatedBy());
	}

	/* (non-Javadoc)
	 * @see ar.com.weldevio.query.clause.QueryClause#getName()
	 */
	@Override
	public String getName() {
		return "INTO OUTFILE";
	}
	
	/* (non-Javadoc)
	 * @see ar.com.weldevio.query.clause.mysql.IntoOutFileClause#file(java.lang.String)
	 */
	@Override
	public IntoOutFileClause file(String fileLocation) {
		setFileLocation(fileLocation);
		return this;
	}

	/* (non-Javadoc)
	 * @see ar.com.weldevio.query.clause.mysql.IntoOutFileClause#fieldsTerminatedBy(java.lang.String)
	 */
	@Override
	public IntoOutFileClause fieldsTerminatedBy(String fieldsSeparator) {
		setFieldsTerminatedBy(fieldsSeparator);
		return this;
	}

	/* (non-Javadoc)
	 * @see ar.com.weldevio.query.clause.mysql.IntoOutFileClause#linesTerminatedBy(java.lang.String)
	 */
	@Override
	public IntoOutFileClause linesTerminatedBy(String linesSeparator) {
		setLinesTerminatedBy(linesSeparator);
		return this;
	}

	@Override
	public IntoOutFileClause optionallyEnclosedBy(String enclosedBy) {
		setOptionallyEnclosedBy(enclosedBy);
		return this;
	}
	
}
