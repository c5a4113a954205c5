package X;

/** Refreshing a channel's enforcements failed (the server refused or could not be reached). */
public class NewsletterEnforcementException extends RuntimeException {
    public NewsletterEnforcementException(String message, Throwable cause) {
        // Keeps the underlying failure as the cause for logs and stack traces.
        super(message, cause);
    }
}
