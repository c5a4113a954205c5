package X;

import android.view.View;

import java.util.Objects;

/**
 * What the camera's feedback banner shows: the message, the action's label and listener (both
 * null without an action), and whether it came from the priority source, which is shown first.
 */
public class BannerViewState {
    public final View.OnClickListener actionListener;
    public final BannerContent content;
    public final CharSequence actionLabel;
    public final boolean priority;

    public BannerViewState(View.OnClickListener actionListener, BannerContent content, CharSequence actionLabel, boolean priority) {
        this.actionListener = actionListener;
        this.content = content;
        this.actionLabel = actionLabel;
        this.priority = priority;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BannerViewState)) {
            return false;
        }
        BannerViewState state = (BannerViewState) other;
        return priority == state.priority && Objects.equals(content, state.content)
                && Objects.equals(actionListener, state.actionListener)
                && Objects.equals(actionLabel == null ? null : actionLabel.toString(), state.actionLabel == null ? null : state.actionLabel.toString());
    }

    @Override
    public int hashCode() {
        // Leaves out the listener and label, which equals also checks. States that are equal still
        // hash alike.
        return Objects.hash(content, priority);
    }
}
