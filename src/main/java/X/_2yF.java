package X;

/** Checks of the dependency wiring's own invariants (Hilt's Preconditions). */
public final class _2yF {
    private _2yF() {
    }

    /** Throws when a retained fragment was attached again to a different activity. */
    public static void A1a(boolean sameActivity) {
        // A fragment attached again to another activity would keep objects injected for the first
        // one.
        if (!sameActivity) {
            throw new IllegalStateException(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        }
    }

    /** A state holder made on first use: a state flow that holds nothing until it is set. */
    public static _0tK A0S() {
        return LazyProvider.of((kotlin.jvm.functions.Function0<Object>) () -> new MutableStateFlow2(null));
    }

    /** A set of pending jobs made on first use, safe to change from several threads. */
    public static _0tK A0W() {
        // A concurrent key set, because jobs may be added and removed from several threads.
        return LazyProvider.of((kotlin.jvm.functions.Function0<Object>) java.util.concurrent.ConcurrentHashMap::newKeySet);
    }
}
