package X;

/** The outcome of one creation request: a {@link RequestSuccess} or a {@link RequestError}. */
public abstract class RequestResult {
}
