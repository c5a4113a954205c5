package X;

/** The app's wall clock, in milliseconds since the epoch; server time equals device time here. */
public class Clock {
    private static volatile Clock instance;

    public Clock() {}

    public static Clock getInstance() {
        // Double-checked locking; volatile makes the Clock set inside the lock visible to other
        // threads.
        if (instance == null) {
            synchronized (Clock.class) {
                if (instance == null) {
                    instance = new Clock();
                }
            }
        }
        return instance;
    }

    /** The current time. */
    public long now() {
        return System.currentTimeMillis();
    }

    public long currentTimeMillis() {
        return now();
    }

    /** A server timestamp in device time; with no server offset it is unchanged. */
    public long adjust(long timestamp) {
        // toLocalTime and convertTimestamp both come here, so all three return their input
        // unchanged.
        return timestamp;
    }

    /** A server timestamp in device time (the same as adjust). */
    public long toLocalTime(long timestamp) {
        return adjust(timestamp);
    }

    /**
     * The static forms all call clock.now(), so a subclass that overrides now changes them as
     * well.
     */
    public static long now(Clock clock) {
        return clock.now();
    }

    public static long currentTimeMillis(Clock clock) {
        return clock.now();
    }

    public static long timestamp(Clock clock) {
        return clock.now();
    }

    public static long getTime(Clock clock) {
        return clock.now();
    }

    /** A server timestamp in device time (the same as adjust). */
    public long convertTimestamp(long timestamp) {
        return adjust(timestamp);
    }
}
