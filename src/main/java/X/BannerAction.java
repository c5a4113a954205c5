package X;

import android.view.View;

/** The button of a feedback banner: its label and what a tap does. */
public class BannerAction {
    public final CharSequence content;
    public final View.OnClickListener listener;

    /**
     * listener runs when the banner's button is tapped.
     */
    public BannerAction(CharSequence content, View.OnClickListener listener) {
        this.content = content;
        this.listener = listener;
    }
}
