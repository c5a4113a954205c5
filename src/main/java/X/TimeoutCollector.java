package X;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects whether a call is idle: once it has been idle (true) for the timeout, action n of the
 * owner ({@link RtcStateCollector.Target}) runs; a false value before then cancels it. A null
 * timeout never fires.
 */
public class TimeoutCollector implements FlowCollector<Object> {
    public final Long timeoutMillis;
    public final Object owner;
    public final int index;
    /**
     * Timeouts fire on the main thread, whatever thread emits.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable fire;

    public TimeoutCollector(Long timeoutMillis, Object owner, int index) {
        this.timeoutMillis = timeoutMillis;
        this.owner = owner;
        this.index = index;
        // Built once, so removeCallbacks matches the very Runnable posted earlier.
        this.fire = () -> ((RtcStateCollector.Target) owner).onRtcState(index, owner, timeoutMillis);
    }

    @Override
    public Object emit(Object idle, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Every value first cancels the pending timeout, so a repeated true restarts the wait and
        // never stacks a second one.
        handler.removeCallbacks(fire);
        if (Boolean.TRUE.equals(idle) && timeoutMillis != null) {
            handler.postDelayed(fire, timeoutMillis);
        }
        return kotlin.Unit.INSTANCE;
    }
}
