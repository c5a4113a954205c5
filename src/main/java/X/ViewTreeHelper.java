package X;

import android.view.View;
import android.view.ViewTreeObserver;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

/** Runs a gallery's first-draw work: once the first cell draws, its view stops listening and the empty state is checked. */
public final class ViewTreeHelper {
    private ViewTreeHelper() {
    }

    public static void addOnPreDraw(ViewTreeObserver observer, View view, MediaGalleryFragmentBase fragment, int kind) {
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed from the view's current observer rather than the one passed in, which
                // may no longer be alive.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                fragment.refreshEmptyState();
                // True lets this frame go on drawing.
                return true;
            }
        });
    }
}
