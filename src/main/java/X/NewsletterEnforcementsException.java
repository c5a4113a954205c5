package X;

/** A request about a channel's enforcements that the server refused or could not answer. */
public class NewsletterEnforcementsException extends RuntimeException {
    public NewsletterEnforcementsException(String message, Throwable cause) {
        // Keeps the underlying failure as the cause for logs and stack traces.
        super(message, cause);
    }
}
