/*
 * Supplies the delimiters and prefixes that Comment uses to render its lines and tags.
 */
package ar.com.weldevio.query.comment.builder;

public interface CommentBuilder {

		public String openComment();
		public String closeComment();
		public String getPrefixLine();
		public String getPrefix();
		public String getTagComment(String tag, String value);
}
