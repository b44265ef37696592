/*
 * Message-only subtype, caught by any handler for ClauseValidationException or QueryException.
 */
package ar.com.weldevio.query.exception;

public class SourceNotFoundException extends ClauseValidationException {
	
	private static final long serialVersionUID = -3053692914911077357L;

	public SourceNotFoundException(String message) {
		super(message);
	}

}
