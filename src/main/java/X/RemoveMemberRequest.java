/*
 * Routes a failed remove-members answer to a timeout or a general error handler by its code, then
 * records the code on the request's callback.
 */
package X;

/** A remove-members request with its answer callback and error handlers. */
public final class RemoveMemberRequest implements RequestExecutor.Handler {
    public final RemoveMemberAction action;
    public final RemoveMemberCallback callback;
    public final MemberRequestErrorHandler onError;
    public final MemberRequestErrorHandler onTimeout;
    public final int variant;

    public RemoveMemberRequest(RemoveMemberAction action, RemoveMemberCallback callback, MemberRequestErrorHandler onError,
            MemberRequestErrorHandler onTimeout, int variant) {
        this.action = action;
        this.callback = callback;
        this.onError = onError;
        this.onTimeout = onTimeout;
        this.variant = variant;
    }

    @Override
    public void onError(int code) {
        (code == 408 ? onTimeout : onError).onError(code);
        callback.onError(code);
    }
}
