/*
 * Sends coroutines to Android's main thread by posting them to a Handler on the main looper. The
 * Handler is created on first dispatch. The non-immediate instance creates and caches one
 * immediate twin the first time getImmediate is called. The immediate twin skips dispatch when the
 * caller is already on the main thread.
 */
package X;

import android.os.Handler;
import android.os.Looper;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The dispatcher that runs coroutines on Android's main thread (kotlinx's Dispatchers.Main). */
public final class _1CU extends MainCoroutineDispatcher {
    private Handler handler;
    private final boolean immediate;
    private _1CU immediateDispatcher;

    public _1CU(boolean immediate) {
        this.immediate = immediate;
    }

    /** The variant that runs at once when already on the main thread. */
    @Override
    public synchronized MainCoroutineDispatcher getImmediate() {
        if (immediate) {
            return this;
        }
        if (immediateDispatcher == null) {
            immediateDispatcher = new _1CU(true);
        }
        return immediateDispatcher;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // The non-immediate dispatcher dispatches on every call. The immediate one dispatches only
        // off the main thread, so on the main thread the block runs in place.
        return !immediate || Looper.myLooper() != Looper.getMainLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Handler main;
        // The lock makes sure concurrent first dispatches build a single Handler. Posting happens
        // outside the lock.
        synchronized (this) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            main = handler;
        }
        main.post(block);
    }

    @Override
    public String toString() {
        return immediate ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
    }
}
