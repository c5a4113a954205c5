package X;

/** A GraphQL request that failed, with its error. */
public class GraphQlException extends RuntimeException {
    /** A GraphQL error: its code (-1 when no answer came at all) and message. */
    public static final class Error {
        public final int code;
        public final String message;

        public Error(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public String getErrorMessage() {
            return message;
        }
    }

    public final Error error;

    public GraphQlException(Error error) {
        // The error's message becomes the exception's, so getMessage and getErrorMessage agree.
        super(error.message);
        this.error = error;
    }

    /** The exception for a request's failure (a failure that got no answer has code -1). */
    public static GraphQlException of(Throwable failure) {
        // Returned as is, so a GraphQL error keeps its own code rather than -1.
        if (failure instanceof GraphQlException) {
            return (GraphQlException) failure;
        }
        GraphQlException exception = new GraphQlException(new Error(-1, failure.getMessage()));
        // Allowed because the super constructor took no cause; getCause then returns the original
        // failure. A null message stays null.
        exception.initCause(failure);
        return exception;
    }
}
