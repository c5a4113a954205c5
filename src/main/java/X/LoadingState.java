package X;

/** A screen's loading indicator: shown (ENABLED) or not. */
public final class LoadingState {

    public static final LoadingState ENABLED = new LoadingState(true);
    public static final LoadingState DISABLED = new LoadingState(false);

    public final boolean isLoading;

    /**
     * Private, so ENABLED and DISABLED are the only instances and may be compared by identity.
     */
    private LoadingState(boolean isLoading) {
        this.isLoading = isLoading;
    }
}
