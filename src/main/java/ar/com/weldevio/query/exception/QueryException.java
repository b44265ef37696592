package ar.com.weldevio.query.exception;

/**
 * Base of the library's exceptions; unchecked, so builders and executors need no throws clause.
 */
public class QueryException extends RuntimeException {

	private static final long serialVersionUID = 5315086217412279394L;

	public QueryException(String message) {
		super(message);
	}

	public QueryException(String message, Throwable cause) {
		super(message, cause);
	}

}
