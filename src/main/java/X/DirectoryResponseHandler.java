/*
 * Carries a member-directory request and its callback, and forwards each error code handed to
 * onError on to that callback.
 */
package X;

/** Hands a member-directory request's answer to its callback. */
public final class DirectoryResponseHandler implements RequestExecutor.Handler {
    public final DirectoryRequest request;
    public final DirectoryCallback callback;
    public final int variant;

    public DirectoryResponseHandler(DirectoryRequest request, DirectoryCallback callback, int variant) {
        this.request = request;
        this.callback = callback;
        this.variant = variant;
    }

    @Override
    public void onError(int code) {
        // The callback stores the code in a volatile field and logs a warning.
        callback.onError(code);
    }
}
