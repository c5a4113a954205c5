package X;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/** Reads colours from the current theme. */
public class ThemeUtils {
    /** The colour the theme gives attr, or the fallback colour resource when the theme has none. */
    public static int resolveColor(Context context, int attr, int fallbackColorRes) {
        TypedValue value = new TypedValue();
        // true follows references, so an attribute pointing at another ends at the final value.
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            if (value.resourceId != 0) {
                return ContextCompat.getColor(context, value.resourceId);
            }
            // A literal colour in the theme has no resource id; its ARGB value sits in data.
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return value.data;
            }
        }
        // The attribute is missing or not a colour, e.g. a dimension.
        return ContextCompat.getColor(context, fallbackColorRes);
    }
}
