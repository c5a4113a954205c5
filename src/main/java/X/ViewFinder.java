package X;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;

import com.lanvedor.wds.components.button.WDSButton;

/** Finds views by id in a view tree or an activity, failing loudly where the view must exist. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The view with the given id under root; fails when there is none. */
    public static View requireViewById(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("ID does not reference a View inside this View");
        }
        return view;
    }

    /** The view with the given id in the activity's content; fails when there is none. */
    public static View requireViewById(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("ID does not reference a View inside this Activity");
        }
        return view;
    }

    /** Same as {@link #requireViewById(View, int)}. */
    public static View requireView(View root, int id) {
        return requireViewById(root, id);
    }

    /** Same as {@link #requireViewById(Activity, int)}. */
    public static View requireView(Activity activity, int id) {
        return requireViewById(activity, id);
    }

    /** Same as {@link #requireViewById(View, int)}. */
    public static View findView(View root, int id) {
        return requireViewById(root, id);
    }

    /** Same as {@link #requireViewById(Activity, int)}. */
    public static View findView(Activity activity, int id) {
        return requireViewById(activity, id);
    }

    /** Same as {@link #requireViewById(View, int)}. */
    public static View findViewById(View root, int id) {
        return requireViewById(root, id);
    }

    /** Same as {@link #requireViewById(View, int)}. */
    public static View A07(View root, int id) {
        return requireViewById(root, id);
    }

    /** The view with the given id under root, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, int id) {
        return (T) root.findViewById(id);
    }

    /** The design-system button with the given id under root; fails when there is none. */
    public static WDSButton findButton(View root, int id) {
        return (WDSButton) requireViewById(root, id);
    }

    /** The view stub with the given id under root; fails when there is none. */
    public static ViewStub findViewStub(View root, int id) {
        return (ViewStub) requireViewById(root, id);
    }

    /** Calls the listener each time the view tree's layout changes. */
    public static void addOnGlobalLayout(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /** Hands the view's window insets to listener. */
    public static void setInsetListener(View view, androidx.core.view.OnApplyWindowInsetsListener listener) {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    /** Has listener take the content of the given MIME types that is pasted or dropped into view. */
    public static void setContentFilter(View view, androidx.core.view.OnReceiveContentListener listener, String[] mimeTypes) {
        androidx.core.view.ViewCompat.setOnReceiveContentListener(view, mimeTypes, listener);
    }
}
