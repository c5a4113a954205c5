package X;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.concurrent.TimeUnit;

/** Small view helpers: lookups by id, child visibility, accessibility, and a time conversion. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The view with the given id under root; fails when there is none. */
    public static View requireViewById(View root, int id) {
        return ViewFinder.requireViewById(root, id);
    }

    /** The view with the given id under root; fails when there is none. */
    public static View findView(View root, int id) {
        return ViewFinder.requireViewById(root, id);
    }

    /** The view with the given id in the activity; fails when there is none. */
    public static View findView(Activity activity, int id) {
        return ViewFinder.requireViewById(activity, id);
    }

    /** The image view with the given id under root; fails when there is none. */
    public static ImageView findImageView(View root, int id) {
        // Throws ClassCastException when the id belongs to a view that is not an ImageView.
        return (ImageView) ViewFinder.requireViewById(root, id);
    }

    /** Gives every direct child of the group the visibility (View.VISIBLE, GONE, ...). */
    public static void setAllChildrenVisibility(ViewGroup group, int visibility) {
        // Only direct children are set; grandchildren keep their own visibility. An empty group
        // changes nothing.
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setVisibility(visibility);
        }
    }

    /** Sets whether accessibility services see the view (View.IMPORTANT_FOR_ACCESSIBILITY_*). */
    public static void setImportantForAccessibility(View view, int mode) {
        view.setImportantForAccessibility(mode);
    }

    /** Milliseconds to whole seconds. */
    public static long toSeconds(long millis) {
        // Truncates toward zero: 1999 ms gives 1, and -1999 ms gives -1.
        return TimeUnit.MILLISECONDS.toSeconds(millis);
    }

    /** Hides the child with the id inside parent (a list item that does not apply). */
    public static void updateChild(View parent, int childId) {
        // Unlike requireViewById, a missing child is allowed here and leaves the item as it is.
        View child = parent.findViewById(childId);
        if (child != null) {
            child.setVisibility(View.GONE);
        }
    }
}
