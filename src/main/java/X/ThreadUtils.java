package X;

import android.os.Looper;

/** Thread checks. */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    /** Whether the caller runs on the main (UI) thread. */
    public static boolean isMainThread() {
        // A thread with no looper gets null from myLooper and so counts as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Throws IllegalStateException when the caller is not on the main thread. */
    public static void assertMainThread() {
        if (!isMainThread()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
