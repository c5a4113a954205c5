package X;

import android.view.View;
import android.view.ViewStub;

/**
 * Holds a view that may still be a ViewStub: the stub is inflated the first time the view is
 * needed, and hiding a view that was never inflated leaves the stub alone.
 */
public class ViewStubHolder {
    /**
     * At most one of stub and view is set; after inflation the stub is dropped and view stays set.
     */
    private ViewStub stub;
    private View view;

    /** Holds the given stub, or a view that is already inflated. */
    public ViewStubHolder(View stubOrView) {
        if (stubOrView instanceof ViewStub) {
            this.stub = (ViewStub) stubOrView;
        } else {
            this.view = stubOrView;
        }
    }

    /** The view, inflating the stub first if needed. */
    public View getView() {
        if (view == null) {
            // ViewStub.inflate replaces the stub in its parent and works only once, so the stub is
            // cleared and never inflated again.
            view = stub.inflate();
            stub = null;
        }
        return view;
    }

    /** Same as {@link #getView()}. */
    public View obtainView() {
        return getView();
    }

    /** Same as {@link #getView()}. */
    public View A02() {
        return getView();
    }

    /** Shows or hides the view; showing inflates the stub, hiding an uninflated stub does nothing. */
    public void setVisibility(int visibility) {
        // Hiding before inflation keeps the stub uninflated; getVisibility then reports GONE even
        // for INVISIBLE.
        if (view == null && visibility != View.VISIBLE) {
            return;
        }
        getView().setVisibility(visibility);
    }

    /** Same as {@link #setVisibility(int)}. */
    public void A05(int visibility) {
        setVisibility(visibility);
    }

    /** The view's visibility; GONE while the stub is not inflated. */
    public int getVisibility() {
        return view == null ? View.GONE : view.getVisibility();
    }

    /** Same as {@link #getVisibility()}. */
    public int getItemCount() {
        return getVisibility();
    }

    /** Enables or disables the view (inflating it). */
    public void setEnabled(boolean enabled) {
        getView().setEnabled(enabled);
    }

    /** Sets the view's click listener (inflating it). */
    public void setOnClickListener(View.OnClickListener listener) {
        getView().setOnClickListener(listener);
    }
}
