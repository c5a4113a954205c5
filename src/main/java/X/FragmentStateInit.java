package X;

import kotlin.jvm.functions.Function0;

/** Makes the discovery view model's screen state: a state flow starting at the feed. */
public final class FragmentStateInit implements Function0<Object> {
    public final Object owner;

    public FragmentStateInit(Object owner) {
        this.owner = owner;
    }

    /**
     * Each call makes a new flow starting at FEED; owner is never read.
     */
    @Override
    public Object invoke() {
        return new MutableStateFlow2(AiFragmentState.FEED);
    }
}
