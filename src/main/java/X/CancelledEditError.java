package X;

/** The edit was cancelled by the user: recorded in history without an error. */
public class CancelledEditError extends EditError {
    public CancelledEditError() {
        // Every instance carries the same message; nothing specific to the edit.
        super("Cancelled");
    }
}
