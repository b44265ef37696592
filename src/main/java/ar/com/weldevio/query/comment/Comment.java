/*
 * Collects comment lines and name/value tags, then renders them as query text through a pluggable
 * CommentBuilder. Lines added with commentLine are standalone and are rendered first, each with
 * the builder's line prefix. Lines added with comment or commentEmpty are grouped into one block
 * comment. Tags appear only inside that block, so tags with no grouped lines produce no output.
 * The tag, line and builder state is kept until rendering, and getQuery can be called at any time
 * without changing it.
 */
package ar.com.weldevio.query.comment;

import ar.com.weldevio.query.clause.QueryClause;
import ar.com.weldevio.query.comment.builder.CommentBuilder;
import ar.com.weldevio.query.type.Queryable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Comment implements Queryable {

	private List<CommentLine> lines;
	/**
	 * Tags live in a HashMap, so a repeated tag name overwrites the earlier value and the rendered
	 * tag order is not fixed.
	 */
	private Map<String, String> tags;
	private QueryClause queryClause;
	private CommentBuilder commentBuilder;
	
	public Comment(QueryClause queryClause, CommentBuilder commentBuilder) {
		this.setLines(new ArrayList<CommentLine>());
		this.setTags(new HashMap<String, String>());
		this.setCommentBuilder(commentBuilder);
		this.setQueryClause(queryClause);
	}

	protected CommentBuilder getCommentBuilder() {
		return commentBuilder;
	}

	protected void setCommentBuilder(CommentBuilder commentBuilder) {
		this.commentBuilder = commentBuilder;
	}

	protected QueryClause getQueryClause() {
		return queryClause;
	}

	protected void setQueryClause(QueryClause queryClause) {
		this.queryClause = queryClause;
	}

	protected List<CommentLine> getLines() {
		return lines;
	}

	protected void setLines(List<CommentLine> lines) {
		this.lines = lines;
	}

	protected Map<String, String> getTags() {
		return tags;
	}

	protected void setTags(Map<String, String> tags) {
		this.tags = tags;
	}

	/**
	 * Also used by addVersion, addAuthor and addDate, so calling one of them twice keeps only the
	 * last value.
	 */
	public void addTag(String tag, String value) {
		this.getTags().put(tag, value);
	}

	/**
	 * Formats through doubleValue, so an Integer 2 is stored as "2.0".
	 */
	public void addVersion(Number version) {
		this.addTag("Version", String.valueOf(version.doubleValue()));
	}

	public void addAuthor(String author) {
		this.addTag("Author", author);
	}
	
	/**
	 * A new SimpleDateFormat is built on each call from the given pattern. An invalid pattern
	 * makes the constructor throw IllegalArgumentException before any tag is stored.
	 */
	public void addDate(Date date, String dateFormatString) {
		DateFormat dateFormat = new SimpleDateFormat(dateFormatString);
		String dateString = dateFormat.format(date);
		this.addTag("Date", dateString);		
	}
	
	/**
	 * Adds a grouped line that goes inside the block comment, unlike commentLine.
	 */
	public void comment(String comment) {
		this.addComment(this.createCommentLine(comment, true));
	}
	
	public void commentEmpty() {
		this.comment("");
	}
	
	protected CommentLine createCommentLine(String comment, boolean grouped) {
		return new CommentLine(comment, grouped);
	}
	
	protected void addComment(CommentLine commentLine) {
		this.getLines().add(commentLine);
	}

	@Override
	public String getQuery() {
		List<CommentLine> lines = this.getLines();
		List<CommentLine> groupedLines = new ArrayList<CommentLine>();
		List<CommentLine> notGroupedLines = new ArrayList<CommentLine>();
		for(CommentLine commentLine : lines) {
			if(commentLine.isGrouped()) {
				groupedLines.add(commentLine);
			} else {
				notGroupedLines.add(commentLine);
			}
		}
		StringBuffer buffer = new StringBuffer();
		for(CommentLine commentLine : notGroupedLines) {
			buffer.append(this.getCommentBuilder().getPrefixLine());
			buffer.append(commentLine.getComment());
			buffer.append("\n");
		}
		if(!groupedLines.isEmpty()) {
			buffer.append(this.getCommentBuilder().openComment());
			buffer.append("\n");
			for(CommentLine commentLine : groupedLines) {
				buffer.append(this.getCommentBuilder().getPrefix());
				buffer.append(commentLine.getComment());
				buffer.append("\n");
			}
			// A prefix-only line separates the grouped text from the tag lines, which are
			// formatted here as name, colon, tab, value rather than through the builder's
			// getTagComment.
			if(this.hasTags()) {
				buffer.append(this.getCommentBuilder().getPrefix());
				buffer.append("\n");
				for(String tagName : this.getTags().keySet()) {
					buffer.append(this.getCommentBuilder().getPrefix());
					buffer.append(tagName + ":\t");
					buffer.append(this.getTags().get(tagName));
					buffer.append("\n");					
				}
			}
			// The closing marker is appended with no trailing newline, so whatever text follows in
			// the query starts on the same line.
			buffer.append(this.getCommentBuilder().closeComment());
		}
		return buffer.toString();
	}
	
	public boolean hasTags() {
		boolean retorno = false;
		if(this.getTags().size() > 0) {
			retorno = true;
		}
		return retorno;
	}

	/**
	 * Adds a standalone line that is rendered before the block with getPrefixLine, and tags are
	 * never attached to it.
	 */
	public void commentLine(String comment) {
		this.addComment(new CommentLine(comment, false));
		
	}
}
