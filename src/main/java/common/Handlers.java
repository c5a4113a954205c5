package common;

import android.os.Handler;
import android.os.Looper;

/** Makes handlers. */
public final class Handlers {
    private Handlers() {
    }

    /** A handler on the main thread. */
    public static Handler newMainHandler() {
        // Bound to the main looper, so posts run on the UI thread.
        return new Handler(Looper.getMainLooper());
    }
}
