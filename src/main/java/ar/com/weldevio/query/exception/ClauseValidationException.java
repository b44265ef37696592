/*
 * Base for clause validation failures; as a QueryException it needs no throws clause.
 */
package ar.com.weldevio.query.exception;

public class ClauseValidationException extends QueryException {
	
	private static final long serialVersionUID = -3053692914911077357L;

	public ClauseValidationException(String message) {
		super(message);
	}

}
