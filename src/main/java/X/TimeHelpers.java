package X;

/** Reads the time from the app's clock. */
public final class TimeHelpers {
    private TimeHelpers() {
    }

    /** Now, in milliseconds, from the clock the lazy provides (the app's clock when it provides none). */
    public static long nowMillis(LazyValue clock) {
        Object value = clock == null ? null : clock.getValue();
        // Anything that is not a Clock, null included, falls back to Clock.getInstance().
        return (value instanceof Clock ? (Clock) value : Clock.getInstance()).currentTimeMillis();
    }
}
