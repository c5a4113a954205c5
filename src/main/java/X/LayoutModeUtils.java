package X;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Objects;

/** Layout and drawing helpers for screens and custom views. */
public final class LayoutModeUtils {
    private LayoutModeUtils() {
    }

    /** The display's metrics (size in pixels, density). */
    public static DisplayMetrics A0D() {
        // These are the system resources, not the app's, so app-level configuration overrides are
        // not applied.
        return Resources.getSystem().getDisplayMetrics();
    }

    /** The window of the fragment's activity; fails when the fragment is detached. */
    public static Window getWindowForFragment(Fragment fragment) {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return fragment.requireActivity().getWindow();
    }

    /** The text the view shows, as a string. */
    public static String textOf(TextView view) {
        // The text may be a Spanned, and toString drops its styling.
        return view.getText().toString();
    }

    /** A rectangle from the origin with the given width and height. */
    public static RectF rectOf(float width, float height) {
        // Example: rectOf(100, 40) spans left 0, top 0, right 100, bottom 40.
        return new RectF(0f, 0f, width, height);
    }

    /** Makes the paint draw with the given Porter-Duff blending mode. */
    public static void setXfermode(Paint paint, PorterDuff.Mode mode) {
        // Each call makes a new PorterDuffXfermode. The paint keeps this mode until another is
        // set.
        paint.setXfermode(new PorterDuffXfermode(mode));
    }

    /** Whether the image view is still tagged with the load task's key (not rebound meanwhile). */
    public static boolean isTaskValid(ImageView view, Object key) {
        // Compares by equality, not identity, so an equal key set by a rebind also counts as
        // valid.
        return Objects.equals(view.getTag(), key);
    }

    /** The message-level view model of a user-control sheet. */
    public static com.lanvedor.usercontrol.viewmodel.UserControlMessageLevelViewModel getViewModel(
            androidx.fragment.app.Fragment fragment) {
        // Scoped to the fragment's own store, so the same instance comes back until the fragment
        // is gone for good.
        return new androidx.lifecycle.ViewModelProvider(fragment).get(com.lanvedor.usercontrol.viewmodel.UserControlMessageLevelViewModel.class);
    }

    /** Runs the owner's action n (as its part registers it with OwnerActions) on the executor. */
    public static void runOn(java.util.concurrent.Executor executor, Object owner, int n) {
        // The action runs later on the executor's thread, with null as its third argument.
        executor.execute(() -> OwnerActions.run(owner, n, null));
    }

    /** The app's clock, as the gallery tabs are injected with it (GalleryFragmentBase.A0D). */
    @SuppressWarnings("unchecked")
    public static <T> T A0g(Object component) {
        // Unchecked cast: when T is not a type the resolved clock fits, a ClassCastException comes
        // at the caller's use site.
        return (T) ComponentUtils.locatorOf(component).resolve(Clock.class);
    }
}
