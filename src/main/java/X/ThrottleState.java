package X;

/** What a throttled collection has let through: when (elapsed-realtime ms) the last value went on. */
public class ThrottleState {
    /** 0 until a value has gone on. */
    public long lastEmittedAt;

    public ThrottleState(long lastEmittedAt) {
        // Pass 0 to let the first value through at once.
        this.lastEmittedAt = lastEmittedAt;
    }
}
