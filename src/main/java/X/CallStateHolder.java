package X;

/** Holds the user's settings of the AI voice call: speaker on or off, microphone on or off. */
public class CallStateHolder {
    /** Whether the call plays through the speaker. */
    public final MutableStateFlow2 speakerStateFlow = new MutableStateFlow2(Boolean.FALSE);
    /** Whether the microphone is on. */
    public final MutableStateFlow2 micStateFlow = new MutableStateFlow2(Boolean.TRUE);

    /** The app's context, looked up on first use. */
    public final Lazy contextLazy = new LazyProvider(() -> ServiceLocator.get(ContextHolder.class));
}
