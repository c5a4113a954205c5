package X;

import kotlin.LazyThreadSafetyMode;

/** Another of the program's names for {@link LazyMode}. */
public class LazyModes extends LazyMode {
    /** No locking, as Kotlin's LazyThreadSafetyMode ordinal (2) that the lazy factories take. */
    public static final Integer NONE = Integer.valueOf(2);

    /**
     * LazyModes.NONE hides LazyMode.NONE and is an Integer ordinal, not a mode.
     */
    LazyModes(LazyThreadSafetyMode mode) {
        super(mode);
    }
}
