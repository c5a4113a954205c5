package X;

/** The service's answer to a feedback: its result, or null when it gave none. */
public final class FeedbackResponse {
    private final FeedbackResult result;

    /**
     * result may be null; check it before calling isSuccess.
     */
    public FeedbackResponse(FeedbackResult result) {
        this.result = result;
    }

    public FeedbackResult getResult() {
        return result;
    }
}
