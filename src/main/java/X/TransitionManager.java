package X;

import android.view.ViewGroup;

/** Animates the next layout change of a container (AndroidX's TransitionManager). */
public final class TransitionManager {
    private TransitionManager() {
    }

    public static void beginDelayedTransition(ViewGroup container, TransitionSet transitions) {
        // A new AndroidX set is built on every call, from the current transitions.
        androidx.transition.TransitionManager.beginDelayedTransition(container, transitions.toAndroidX());
    }
}
