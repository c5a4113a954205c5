package X;

/** The outcome of a repository call: a {@link SuccessResult} with its value or a {@link FailureResult}. */
public interface CallResult extends ApiResult {
}
