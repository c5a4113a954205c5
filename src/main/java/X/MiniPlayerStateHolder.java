package X;

/** The state of the voice chat mini player: where its UI state helper comes from. */
public class MiniPlayerStateHolder {
    /** Hands out the helper that refreshes the mini player's UI state. */
    public final Provider<ViewStateHelper> uiStateHelperProvider;

    public MiniPlayerStateHolder(Provider<ViewStateHelper> uiStateHelperProvider) {
        this.uiStateHelperProvider = uiStateHelperProvider;
    }
}
