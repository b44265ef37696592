/*
 * QueryException raised when loading or creating drivers and when opening or closing connections,
 * optionally wrapping the cause.
 */
package ar.com.weldevio.query.exception;

public class QueryConnectionException extends QueryException {

	private static final long serialVersionUID = 4048478037231520833L;

	public QueryConnectionException(String message) {
		super(message);
	}

	public QueryConnectionException(String message, Throwable cause) {
		super(message, cause);
	}

}
