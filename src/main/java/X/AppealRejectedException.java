package X;

/** The server refused an appeal of a channel's enforcement. */
public class AppealRejectedException extends NewsletterEnforcementsException {
    public AppealRejectedException(String message) {
        // No cause: the refusal comes from the server, not from another exception.
        super(message, null);
    }
}
