/*
 * Message-only subtype, so handlers for ClauseValidationException or QueryException also catch it.
 */
package ar.com.weldevio.query.exception;

public class MultipleSourcesWithoutAliasException extends ClauseValidationException {
	
	private static final long serialVersionUID = -3053692914911077357L;

	public MultipleSourcesWithoutAliasException(String message) {
		super(message);
	}

}
