package X;

/** Checks of the dependency wiring's own invariants (Hilt's Preconditions). */
public final class _2yF {
    private _2yF() {
    }

    /** Throws when a retained fragment was attached again to a different activity. */
    public static void A1a(boolean sameActivity) {
        if (!sameActivity) {
            throw new IllegalStateException(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        }
    }
}
