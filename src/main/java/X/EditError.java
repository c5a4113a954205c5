package X;

/** An error of an Imagine edit, with a message for the log and the screen. */
public class EditError {
    public final String message;

    public EditError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Subclasses show their own name, e.g. EditFailure(no media).
        return getClass().getSimpleName() + "(" + message + ")";
    }
}
