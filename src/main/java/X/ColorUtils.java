package X;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/** Resolves the colours the screens take from their theme. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The colour of the theme attribute, or the fallback colour resource when the theme has none. */
    public static int resolveAttrColor(Context context, int attr, int fallbackColorRes) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            // Inline colour data is tried first, the reverse of ColorResolver.resolveColor.
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return value.data;
            }
            if (value.resourceId != 0) {
                return ContextCompat.getColor(context, value.resourceId);
            }
        }
        // Used when the attribute is missing or resolves to neither a colour nor a resource.
        return ContextCompat.getColor(context, fallbackColorRes);
    }
}
