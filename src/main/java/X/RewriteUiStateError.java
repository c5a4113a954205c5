/*
 * Carries the throwable that ended a rewrite request, for the tray's error state.
 */
package X;

/** Asking for rewrites failed. */
public final class RewriteUiStateError extends RewriteUiState {
    public final Throwable error;

    public RewriteUiStateError(Throwable error) {
        this.error = error;
    }
}
