/*
 * Fans each stage of a window insets animation out to the registered callbacks in list order, and
 * the dispatch mode lets the animation also reach child views.
 */
package X;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands a view's insets animations on to each registered callback. */
public final class InsetsCallbackRegistry extends WindowInsetsAnimationCompat.Callback {
    /**
     * Copy-on-write, so callbacks can be added or removed while a dispatch loop runs; each loop
     * sees the list as it was when it began.
     */
    public final List<WindowInsetsAnimationCompat.Callback> callbacks = new CopyOnWriteArrayList<>();

    public InsetsCallbackRegistry() {
        super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
    }

    @Override
    public void onPrepare(WindowInsetsAnimationCompat animation) {
        for (WindowInsetsAnimationCompat.Callback callback : callbacks) {
            callback.onPrepare(animation);
        }
    }

    @Override
    public WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation,
            WindowInsetsAnimationCompat.BoundsCompat bounds) {
        for (WindowInsetsAnimationCompat.Callback callback : callbacks) {
            callback.onStart(animation, bounds);
        }
        // Returns the incoming bounds unchanged whatever each callback returns, and with no
        // callbacks the animation passes through as is.
        return bounds;
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> running) {
        for (WindowInsetsAnimationCompat.Callback callback : callbacks) {
            callback.onProgress(insets, running);
        }
        return insets;
    }

    @Override
    public void onEnd(WindowInsetsAnimationCompat animation) {
        for (WindowInsetsAnimationCompat.Callback callback : callbacks) {
            callback.onEnd(animation);
        }
    }
}
