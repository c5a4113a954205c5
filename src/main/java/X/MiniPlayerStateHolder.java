package X;

/** The state of the voice chat mini player: where its UI state helper comes from. */
public class MiniPlayerStateHolder {
    /** Hands out the helper that refreshes the mini player's UI state. */
    public final Provider<ViewStateHelper> uiStateHelperProvider;

    /**
     * Only the provider is injected. The other fields start with their defaults: no call,
     * CallState.NONE, collapsed.
     */
    public MiniPlayerStateHolder(Provider<ViewStateHelper> uiStateHelperProvider) {
        this.uiStateHelperProvider = uiStateHelperProvider;
    }

    /** The call the mini player shows (a CallInfo), null without one. */
    public final MutableStateFlow2 callFlow = new MutableStateFlow2(null);
    /** The shown call's state. */
    public final MutableStateFlow2 callStateFlow = new MutableStateFlow2(CallState.NONE);
    /** Where the shown call's log is kept. */
    public CallLogStore callLogStore = new CallLogStore();
    /** The shown call, whose log the mini player reads; null without one. */
    public CallInfo callInfo;
    /** Gives the call's settings (a CallSettings). */
    public Provider<Object> callSettingsProvider = new LazyProvider(CallSettings::new);
    /** Whether the mini player is expanded (true) or collapsed. */
    public final MutableStateFlow2 displayStateFlow = new MutableStateFlow2(Boolean.FALSE);
}
