package X;

/** An image request that failed, with the error. */
public final class FailedResponse implements GenerationResponse {
    public final GenerationError error;

    public FailedResponse(GenerationError error) {
        // The error is stored as given; a null is not refused.
        this.error = error;
    }
}
