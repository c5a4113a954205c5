package X;

/** The image is still being made: the request is to be answered later, so its slot stays waiting. */
public class PendingError extends GenerationError {
    public PendingError(String message) {
        // Only the message is kept; it goes to GenerationError unchanged.
        super(message);
    }
}
