/*
 * Implements the comment clause by handing every call to one Comment object, built at construction
 * from this clause and the given CommentBuilder. Each builder method forwards its arguments to
 * that Comment and returns this clause for chaining. createClause returns the Comment's query
 * text, so the output reflects whatever calls were made up to that point.
 */
package ar.com.weldevio.query.clause.impl.ansisql;

import ar.com.weldevio.query.clause.CommentClause;
import ar.com.weldevio.query.comment.Comment;
import ar.com.weldevio.query.comment.builder.CommentBuilder;

import java.util.Date;

/**
 * The Class SQLCommentClause.
 */
public class SQLCommentClause implements CommentClause {

	
	/**
	 * Single Comment that collects all comment calls; it is created once in the constructor and
	 * replaced only through setComments.
	 */
	private Comment comments;
		
	
	/**
	 * Instantiates a new SQL comment clause.
	 *
	 * @param builder the builder
	 */
	public SQLCommentClause(CommentBuilder builder) {
		
		// The field must be set here, because every other method dereferences it without a null
		// check.
		this.setComments(new Comment(this, builder));	
	}
	
	/**
	 * Gets the comment.
	 *
	 * @return the comment
	 */
	protected Comment getComments() {
		
		return this.comments;
	}
	
	/**
	 * Sets the comment.
	 *
	 * @param comments the new comment
	 */
	protected void setComments(Comment comments) {
		
		this.comments = comments;
	}
	
	/* (non-Javadoc)
	 * @see ar.com.weldevio.query.clause.QueryClause#createClause()
	 */
	@Override
	public String createClause() {
		
		return this.getComments().getQuery();
	}

	/* (non-Javadoc)
	 * @see ar.com.weldevio.query.clause.QueryClause#getName()
	 */
	@Override	
	public String getName() {
		
		// Empty name: unlike FROM or HAVING, the comment clause contributes no keyword of its own.
		return "";
	}

	/* (non-Javadoc)
	 * @see ar.com.weldevio.query.clause.CommentClause#comment(java.lang.String)
	 */
	@Override
	public CommentClause comment(String comment) {

		this.getComments().comment(comment);
		return this;
	}

	/* (non-Javadoc)
	 * @see ar.com.weldevio.query.clause.CommentClause#commentEmpty()
	 */
	@Override
	public CommentClause commentEmpty() {

		this.getComments().commentEmpty();
		return this;
	}

	/* (non-Javadoc)
	 * @see ar.com.weldevio.query.clause.CommentClause#commentLine(java.lang.String)
	 */
	@Override
	public CommentClause commentLine(String comment) {

		this.getComments().commentLine(comment);
		return this;
	}

	@Override
	public CommentClause addTag(String tag, String comment) {
		
		this.getComments().addTag(tag, comment);
		return this;
	}
	
	@Override
	public CommentClause addVersion(Number version) {

		this.getComments().addVersion(version);
		return this;
	}
	
	@Override
	public CommentClause addAuthor(String author) {

		this.getComments().addAuthor(author);
		return this;
	}

	@Override
	public CommentClause addDate(Date date, String dateFormatString) {

		this.getComments().addDate(date, dateFormatString);
		return this;
	}
}
