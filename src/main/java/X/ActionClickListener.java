package X;

import android.view.View;

/** A click listener that runs an action (the number is the call site's id and selects nothing). */
public final class ActionClickListener implements View.OnClickListener {
    public final Runnable action;
    public final int id;

    public ActionClickListener(Runnable action, int id) {
        this.action = action;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        // The view and the id are ignored, so the action behaves the same from every view.
        action.run();
    }
}
