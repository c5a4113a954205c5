package X;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

/** Makes the links in a label tappable and reachable by screen readers. */
public final class LabelHelper {
    private LabelHelper() {
    }

    /** Lets the label's link spans take taps; with a screen reader on, the label is also focusable. */
    public static void setupLinkMovement(TextView label, SystemServices systemServices) {
        // Without this movement method, the link spans in the text do not react to taps.
        label.setMovementMethod(LinkMovementMethod.getInstance());
        if (systemServices != null && systemServices.isTouchExplorationEnabled()) {
            // Screen reader users move by focus, so the label must be focusable for its links to
            // be reached.
            label.setFocusable(true);
        }
    }

    /** Marks the label as one that holds links, so accessibility services offer them. */
    public static void applyLinkAccessibility(AbConfig abProps, TextView label) {
        label.setLinksClickable(true);
        // Exposes each ClickableSpan to accessibility services so they can activate it.
        ViewCompat.enableAccessibleClickableSpanSupport(label);
    }
}
