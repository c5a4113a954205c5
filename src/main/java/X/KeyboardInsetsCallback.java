/*
 * Waits for each keyboard (ime) insets animation to end, then reads the container view's root
 * insets and reports to the detector whether the keyboard is now visible; progress frames pass
 * through unchanged.
 */
package X;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

/** Tells the keyboard detector, at the end of each keyboard animation, whether the keyboard is shown. */
public final class KeyboardInsetsCallback extends WindowInsetsAnimationCompat.Callback {
    public final KeyboardVisibilityChangeDetector detector;

    public KeyboardInsetsCallback(KeyboardVisibilityChangeDetector detector) {
        // Continue-on-subtree dispatch lets child views of the host also get these animation
        // callbacks.
        super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        this.detector = detector;
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> running) {
        return insets;
    }

    @Override
    public void onEnd(WindowInsetsAnimationCompat animation) {
        // Skips animations that do not involve the keyboard, such as system bars.
        if ((animation.getTypeMask() & WindowInsetsCompat.Type.ime()) == 0) {
            return;
        }
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(detector.container.host.view);
        // Null root insets, as on a detached view, count as hidden.
        detector.onKeyboardVisibilityChanged(insets != null && insets.isVisible(WindowInsetsCompat.Type.ime()));
    }
}
