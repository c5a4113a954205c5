package X;

import android.view.View;
import android.view.ViewStub;

/** A view that may still be a ViewStub: it is inflated the first time it is asked for or shown. */
public final class LazyView {
    private ViewStub stub;
    private View view;

    /**
     * A ViewStub waits to be inflated; any other view, or null, is kept as the view itself.
     */
    public LazyView(View found) {
        if (found instanceof ViewStub) {
            this.stub = (ViewStub) found;
        } else {
            this.view = found;
        }
    }

    /** The view, inflating the stub if it has not been; null when the layout had neither. */
    public View getView() {
        if (view == null && stub != null) {
            view = stub.inflate();
            // Dropped after inflating, since a ViewStub inflates only once and then leaves the
            // hierarchy.
            stub = null;
        }
        return view;
    }

    /** Shows or hides the view; a stub is inflated only to be shown. */
    public void setVisibility(int visibility) {
        // Hiding or making GONE goes to the stub itself, which stays uninflated.
        if (view == null && visibility != View.VISIBLE) {
            if (stub != null) {
                stub.setVisibility(visibility);
            }
            return;
        }
        View shown = getView();
        if (shown != null) {
            shown.setVisibility(visibility);
        }
    }

    /** The view's visibility; GONE while it is an uninflated stub or absent. */
    public int getVisibility() {
        // Reads only the inflated view, so an uninflated stub reports GONE whatever was set on it.
        return view != null ? view.getVisibility() : View.GONE;
    }
}
