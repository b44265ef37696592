/*
 * Declares the fluent setters for an INTO OUTFILE clause; each returns the clause so calls can be
 * chained.
 */
package ar.com.weldevio.query.clause.mysql;

import ar.com.weldevio.query.clause.QueryClause;

public interface IntoOutFileClause extends QueryClause {

	IntoOutFileClause file(String fileLocation);
	
	IntoOutFileClause fieldsTerminatedBy(String fieldsSeparator);
	
	IntoOutFileClause linesTerminatedBy(String linesSeparator);
	
	IntoOutFileClause optionallyEnclosedBy(String enclosedBy);


	
}
