package X;

import android.animation.LayoutTransition;

/** The caption bar's layout animation: its controls slide as they appear, change and disappear. */
public final class CaptionLayoutTransition extends LayoutTransition {
    public CaptionLayoutTransition() {
        // CHANGING is off by default, so moves inside the bar would not animate without it.
        enableTransitionType(LayoutTransition.CHANGING);
        setDuration(150L);
    }
}
