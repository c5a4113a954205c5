package X;

/** An error returned by the Imagine service (e.g. when fetching edit suggestions). */
public class ImagineError extends EditError {
    public ImagineError(String message) {
        // The message is passed to EditError unchanged.
        super(message);
    }
}
