package X;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colour lookups for views. */
public final class UiUtils {
    private UiUtils() {
    }

    /** The colour resource colorRes in context's theme. */
    public static int resolveColor(Context context, int colorRes) {
        // An unknown colour id throws Resources.NotFoundException.
        return ContextCompat.getColor(context, colorRes);
    }
}
