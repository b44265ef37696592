package ar.com.weldevio.query.exception;

/**
 * Thrown when running a query or mapping its rows fails, keeping the cause.
 */
public class QueryExecutorException extends QueryException {

	private static final long serialVersionUID = -2158446510473904313L;

	public QueryExecutorException(String message, Throwable cause) {
		super(message, cause);
	}

}
