package X;

import java.util.Set;

/** The chats concerned by a rule: the given set. */
public final class SetThreadsProvider implements kotlin.jvm.functions.Function0<Object> {
    public final ViewPortSnapshot snapshot;
    public final Set<?> threads;

    public SetThreadsProvider(ViewPortSnapshot snapshot, Set<?> threads) {
        this.snapshot = snapshot;
        this.threads = threads;
    }

    @Override
    public Object invoke() {
        // Returns the given set itself, not a copy, so later changes to it show through.
        return threads;
    }
}
