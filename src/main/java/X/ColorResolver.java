package X;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/** Resolves colors from resources and from the current theme. */
public class ColorResolver {
    protected ColorResolver() {
    }

    /** The color resource's value in the context's theme. */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** The color the theme gives the attribute, or the fallback color resource when it gives none. */
    public static int resolveColor(Context context, int attr, int fallbackColorRes) {
        TypedValue value = new TypedValue();
        // Resolving references follows attribute chains to their final value.
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            // The resource id is tried before inline data, so a colour state list gives its
            // default colour. ColorUtils tries them the other way round.
            if (value.resourceId != 0) {
                return ContextCompat.getColor(context, value.resourceId);
            }
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return value.data;
            }
        }
        // Also reached when the attribute resolves to something that is not a colour and has no
        // resource.
        return ContextCompat.getColor(context, fallbackColorRes);
    }
}
