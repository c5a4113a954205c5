package X;

import android.view.View;

/**
 * A task posted to the main thread that acts on a captured value, told apart by index: each
 * (value, owner, index) triple is one call site's action.
 */
public class IndexedRunnable implements Runnable {
    public final Object value;
    public final Object owner;
    public final int index;

    public IndexedRunnable(Object value, Object owner, int index) {
        this.value = value;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 28: {
                // CTWA flow loading sheet: the error view found or inflated (possibly none) is shown.
                View errorView = (View) ((ObjectRef) value).element;
                // The ref is read when the task runs, not when it is posted, so a view stored
                // after posting is still shown.
                if (errorView != null) {
                    errorView.setVisibility(View.VISIBLE);
                }
                break;
            }
            default:
                // Only 28 is handled; any other index throws on the main thread when the task
                // runs, not when it is posted.
                throw new IllegalStateException("no task " + index + " for " + owner.getClass().getName());
        }
    }
}
