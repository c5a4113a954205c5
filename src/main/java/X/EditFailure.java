package X;

/** An edit that failed locally (e.g. no media to edit); retryable says whether trying again may help. */
public class EditFailure extends EditError {
    /**
     * False tells callers that trying again would fail the same way.
     */
    public final boolean retryable;

    public EditFailure(String message, boolean retryable) {
        super(message);
        this.retryable = retryable;
    }
}
