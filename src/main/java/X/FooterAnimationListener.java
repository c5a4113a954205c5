package X;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.lanvedor.expressions.ui.tray.ScrollAwareFooterBehavior;

/**
 * Follows a footer show/hide animation; action 0 (the tray's scroll-aware footer) records the
 * footer as shown or hidden once the animation ends.
 */
public final class FooterAnimationListener extends AnimatorListenerAdapter {
    private final int action;
    private final Object owner;
    private final boolean showing;

    public FooterAnimationListener(int action, Object owner, boolean showing) {
        this.action = action;
        this.owner = owner;
        this.showing = showing;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Other actions or owner types do nothing; a cancelled animation also ends here, so the
        // final state is still recorded.
        if (action == 0 && owner instanceof ScrollAwareFooterBehavior) {
            ((ScrollAwareFooterBehavior) owner).footerState = showing ? Constants.SHOWN : Constants.HIDDEN;
        }
    }
}
