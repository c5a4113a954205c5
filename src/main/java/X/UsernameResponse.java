package X;

/** The answer to a username request: SuccessResponse, ErrorResponse or UnavailableResponse. */
public interface UsernameResponse {
}
