package X;

import kotlin.LazyThreadSafetyMode;

/** How a lazy value guards its first computation: one of Kotlin's LazyThreadSafetyMode values. */
public class LazyMode {
    /** No locking: the lazy value is only used from one thread. */
    public static final LazyMode NONE = new LazyMode(LazyThreadSafetyMode.NONE);

    /**
     * Handed to Kotlin's lazy by Lazies.create.
     */
    public final LazyThreadSafetyMode mode;

    /**
     * Package-private, so only the constants here and subclasses make modes.
     */
    LazyMode(LazyThreadSafetyMode mode) {
        this.mode = mode;
    }

    /** Locked: the value is computed once even when several threads ask at once. */
    public static final LazyMode DEFAULT = new LazyMode(LazyThreadSafetyMode.SYNCHRONIZED);
}
