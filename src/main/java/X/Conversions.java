package X;

import java.util.concurrent.TimeUnit;

/** Unit conversions the program uses. */
public class Conversions {

    /** Milliseconds to whole seconds, rounded down. */
    public static long toSeconds(long millis) {
        // The result is truncated toward zero, so 1999 gives 1 and -1999 gives -1.
        return TimeUnit.MILLISECONDS.toSeconds(millis);
    }

    /** The value a state flow holds now. */
    public static <T> T currentValue(kotlinx.coroutines.flow.StateFlow<T> flow) {
        return flow.getValue();
    }
}
