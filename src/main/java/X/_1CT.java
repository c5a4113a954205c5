package X;

/** Where the main-thread dispatcher is reached (kotlinx's Dispatchers.Main). */
public final class _1CT {
    /**
     * Not immediate: work is always posted; getImmediate() gives the inline variant.
     */
    public static final _1CU A00 = new _1CU(false);

    private _1CT() {
    }

    /** The main-thread dispatcher. */
    public static _1CU A00() {
        return A00;
    }
}
