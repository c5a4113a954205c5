package X;

import java.util.Map;

/** Lazy handles and map-entry access used by the network clients. */
public final class LazyHelpers {
    private LazyHelpers() {}

    /** The app's error reporter, looked up on first use. */
    public static LazyValue lazyErrorReporter() {
        // The lookup waits for the first read, and its result is then kept.
        return new LazyProvider(() -> ApplicationComponent.current().resolve(ErrorReporter.class));
    }

    /** The entry's key as text. */
    public static String keyOf(Map.Entry<?, ?> entry) {
        // Throws ClassCastException when the key is not a String. A null key gives null.
        return (String) entry.getKey();
    }
}
