/*
 * Contract for a clause that gathers comment text for a query; every builder method returns the
 * clause so calls chain, and createClause renders the text.
 */
package ar.com.weldevio.query.clause;

import java.util.Date;

public interface CommentClause extends QueryClause {

	public CommentClause comment(String comment);
	public CommentClause commentEmpty();
	public CommentClause commentLine(String comment);
	public CommentClause addTag(String tag, String comment);
	public CommentClause addVersion(Number version);
	public CommentClause addAuthor(String author);
	public CommentClause addDate(Date date, String dateFormatString);
}
