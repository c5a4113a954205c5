package X;

/** The answer to one image request: {@link SuccessResponse}, {@link FailedResponse} or {@link EmptyResponse}. */
public interface GenerationResponse {
}
