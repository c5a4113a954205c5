package X;

/** Where the program's dispatchers are reached (kotlinx's Dispatchers): A00 runs on the main thread. */
public final class _1Cd {
    /** The main-thread dispatcher, as the program's dispatcher type. */
    public static final _0nt A00 = new _0nt(_1CT.A00);

    /**
     * Constants only; not instantiable.
     */
    private _1Cd() {
    }
}
