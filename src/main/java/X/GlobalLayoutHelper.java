package X;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

/**
 * Waits for a view's first layout. For a home tab (index 0): once its view is laid out, a tab
 * already selected is told so, which adds its page.
 */
public final class GlobalLayoutHelper {
    private GlobalLayoutHelper() {
    }

    public static void addListener(ViewTreeObserver observer, View view, Object owner, int index) {
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first, so the listener runs only once, on the first layout pass.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Tabs other than index 0 only lose the listener; a fragment that is hidden or not
                // added is not selected.
                if (index == 0 && owner instanceof HomeTab && owner instanceof Fragment
                        && ((Fragment) owner).isMenuVisible() && ((Fragment) owner).isAdded()) {
                    ((HomeTab) owner).setSelected(true, false);
                }
            }
        });
    }
}
