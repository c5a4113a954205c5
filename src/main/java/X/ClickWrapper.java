package X;

import android.view.View;

/** Wraps a click listener; action 5 hands each tap on to it. */
public class ClickWrapper implements View.OnClickListener {
    private final View.OnClickListener listener;
    private final int action;

    public ClickWrapper(View.OnClickListener listener, int action) {
        this.listener = listener;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Only 5 is valid; any other value fails on every tap, not at construction, and the
        // wrapped listener never runs.
        if (action != 5) {
            throw new IllegalStateException("no click action " + action);
        }
        listener.onClick(view);
    }
}
