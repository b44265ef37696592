package ar.com.weldevio.query.comment.builder.impl;

import ar.com.weldevio.query.comment.builder.CommentBuilder;

public class AnsiSQLCommentBuilder implements CommentBuilder {

	@Override
	public String openComment() {
		return "/**";
	}

	@Override
	public String closeComment() {
		return " */";
	}

	@Override
	public String getPrefix() {
		return " *\t";
	}

	@Override
	public String getPrefixLine() {
		return "--\t";
	}
	
	/**
	 * Puts two tabs between the tag name and its value.
	 */
	@Override
	public String getTagComment(String tag, String value) {
		return tag+":\t\t" + value;
	}

}
