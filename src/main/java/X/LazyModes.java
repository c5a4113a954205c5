package X;

import kotlin.LazyThreadSafetyMode;

/** Another of the program's names for {@link LazyMode}. */
public class LazyModes extends LazyMode {
    public static final LazyModes NONE = new LazyModes(LazyThreadSafetyMode.NONE);

    LazyModes(LazyThreadSafetyMode mode) {
        super(mode);
    }
}
