/*
 * Root contract for clause factories: every dialect factory supplies a comment clause.
 */
package ar.com.weldevio.query.factory.clause;

import ar.com.weldevio.query.clause.CommentClause;

public interface ClausesFactory {
	CommentClause createCommentClause();
	
}
