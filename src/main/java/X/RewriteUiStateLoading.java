package X;

/** Rewrites are being asked for and none has come yet. */
public final class RewriteUiStateLoading extends RewriteUiState {
    /**
     * Carries no data, so one shared instance serves for every loading state.
     */
    public static final RewriteUiStateLoading INSTANCE = new RewriteUiStateLoading();
}
