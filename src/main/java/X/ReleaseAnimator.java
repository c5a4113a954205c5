/*
 * Wraps one ValueAnimator that runs from start to end over 250 ms and feeds each frame to the
 * given update listener; onEnd runs when it finishes.
 */
package X;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/** Animates a released pull from start back to end, then runs onEnd. */
public final class ReleaseAnimator {
    public final ValueAnimator animator;

    public ReleaseAnimator(_0mr onEnd, ValueAnimator.AnimatorUpdateListener listener, float start, float end) {
        animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(250L);
        animator.addUpdateListener(listener);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onEnd.invoke();
            }
        });
    }

    public void start() {
        animator.start();
    }
}
