package X;

import android.content.res.Resources;
import android.view.View;

import kotlin.text.StringsKt;

/** Display values (density, visibility) and small text helpers. */
public final class DisplayConstants {
    private DisplayConstants() {}

    /** The screen's density: pixels per dp. */
    public static float density() {
        // System resources give the device's metrics and ignore any per-app or per-activity
        // configuration override.
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /** VISIBLE for a non-zero flag, else GONE. */
    public static int getVisibility(int visible) {
        // Any non-zero value counts as visible, for example 2 or -1; INVISIBLE is never returned.
        return visible != 0 ? View.VISIBLE : View.GONE;
    }

    public static int visibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    public static boolean toBoolean(int value) {
        return value != 0;
    }

    /** Whether a selection of this many items can be edited here: exactly one. */
    public static boolean isCountAccepted(int count) {
        // Both zero and several items return false.
        return count == 1;
    }

    /** The text before the first delimiter, or the fallback when there is none. */
    public static String substringBefore(String text, String missing, char delimiter) {
        // The argument order differs from Kotlin's. Example: ("a:b", "x", ':') gives "a", and
        // ("ab", "x", ':') gives "x".
        return StringsKt.substringBefore(text, delimiter, missing);
    }

    /** Whether the feature is on. */
    public static boolean A1N(ExpressionsTrayTabHandler.Feature feature) {
        return feature.isAvailable();
    }

    /** Whether packs can be opened in the store: the Play Store is installed. */
    public static boolean isEnabled(android.content.Context context) {
        try {
            // Throws when the package is absent; flags 0 asks for no extra package details.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** An account id as the service expects it (decimal). */
    public static String formatId(long id) {
        // Decimal with no padding; a negative id keeps its minus sign.
        return Long.toString(id);
    }

    /**
     * Shared by all connections, so ids never repeat within a process; the count restarts at 1
     * after each launch.
     */
    private static final java.util.concurrent.atomic.AtomicLong REQUEST_IDS = new java.util.concurrent.atomic.AtomicLong();

    /** A new id for a request over the connection. */
    public static String newRequestId(LazyDependency connection) {
        // The first call gives "req-1", then "req-2"; concurrent callers still get distinct ids
        // from the atomic increment.
        return "req-" + REQUEST_IDS.incrementAndGet();
    }

    /** The screen's display metrics, from the component. */
    @SuppressWarnings("unchecked")
    public static <T> T provideDisplayHelper(Object component) {
        // Unchecked cast: a wrong T only fails where the caller uses the result.
        return (T) ComponentUtils.locatorOf(component).resolve("displayHelper");
    }

    /** The composer's view type for its media type (the media type is the view type's number). */
    public static int getViewType(int mediaType) {
        return mediaType;
    }

    /** The preview player of a music editor (kept in its state, so it outlives the editor's recreation). */
    public static MediaLogger playerOf(Object editor) {
        // The editor must be a ViewModelStoreOwner, or this cast throws.
        return new androidx.lifecycle.ViewModelProvider((androidx.lifecycle.ViewModelStoreOwner) editor).get(MusicEditorState.class).player;
    }

    /** The view that the lazy value holds. */
    public static android.view.View viewOf(common.LazyValue lazy) {
        return (android.view.View) lazy.getValue();
    }

    /** A fresh display helper for the links tab. */
    public static _1gk A0Z() {
        return new _1gk();
    }
}
