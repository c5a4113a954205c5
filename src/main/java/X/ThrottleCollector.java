package X;

import android.os.SystemClock;

/**
 * Lets a value through to the downstream collector only if periodMillis have passed since the
 * last one it let through (the first always goes); the others are dropped.
 */
public class ThrottleCollector implements FlowCollector {
    public final ThrottleState state;
    public final FlowCollector downstream;
    public final long periodMillis;

    public ThrottleCollector(ThrottleState state, FlowCollector downstream, long periodMillis) {
        this.state = state;
        this.downstream = downstream;
        this.periodMillis = periodMillis;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        long now = SystemClock.elapsedRealtime();
        // 0 means nothing went yet; elapsedRealtime ignores wall-clock changes. With period 500,
        // values 100 and 400 ms after the last are dropped.
        if (state.lastEmittedAt != 0 && now - state.lastEmittedAt < periodMillis) {
            // A dropped value still completes the emit, so upstream goes on.
            return kotlin.Unit.INSTANCE;
        }
        state.lastEmittedAt = now;
        return downstream.emit(value, continuation);
    }
}
