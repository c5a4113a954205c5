/*
 * Wraps an optional crop button view and sets its visibility.
 */
package X;

import android.view.View;

/** The composer's crop tool button. */
public final class CropToolView {
    public final View view;

    public CropToolView(View view) {
        this.view = view;
    }

    public void setCropToolVisibility(int visibility) {
        // A null view turns this call into a no-op.
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
