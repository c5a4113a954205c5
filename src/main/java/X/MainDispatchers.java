package X;

import android.os.Handler;
import android.os.Looper;
import kotlinx.coroutines.ExecutorsKt;

/** The main-thread dispatcher: runs coroutines on the main looper. */
public class MainDispatchers {
    /**
     * Bound to the main looper, so every post runs on the main thread, whichever thread posts it.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Posts each coroutine step to the main looper. */
    public static final CoroutineScopeHolder dispatcher = new CoroutineScopeHolder(ExecutorsKt.from(MAIN::post));

    /**
     * Returns the shared instance; no dispatcher is made per call.
     */
    public static CoroutineScopeHolder main() {
        return dispatcher;
    }
}
