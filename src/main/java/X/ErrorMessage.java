package X;

/** An error to show the user; holds the text (a resource with its arguments) to display. */
public final class ErrorMessage {
    public final Object text;

    /**
     * Stored as given, resource and arguments together as one value.
     */
    public ErrorMessage(Object text) {
        this.text = text;
    }
}
