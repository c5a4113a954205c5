package X;

/** Whether the service took the feedback. */
public final class FeedbackResult {
    private final boolean success;

    /**
     * Fixed at construction; false when the service did not take the feedback.
     */
    public FeedbackResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
