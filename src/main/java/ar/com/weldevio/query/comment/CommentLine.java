/*
 * Holds one comment text plus a flag that tells Comment whether the line goes in the grouped block
 * comment or is written as a standalone line.
 */
package ar.com.weldevio.query.comment;

public class CommentLine {
	
	private String comment;
	
	private boolean grouped;

	public CommentLine(String comment, boolean grouped) {
		this.setComment(comment);
		this.setGrouped(grouped);
	}

	protected String getComment() {
		return comment;
	}

	protected void setComment(String comment) {
		this.comment = comment;
	}

	protected boolean isGrouped() {
		return grouped;
	}

	protected void setGrouped(boolean grouped) {
		this.grouped = grouped;
	}

	
}
