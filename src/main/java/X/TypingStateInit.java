package X;

import kotlin.jvm.functions.Function0;

/** Makes the discovery view model's typing state: a state flow, true while the bot is typing. */
public final class TypingStateInit implements Function0<Object> {
    public final Object owner;

    public TypingStateInit(Object owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Each call makes a new flow starting at false; owner is not read here.
        return new MutableStateFlow2(Boolean.FALSE);
    }
}
