package X;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/** Theme colours. */
public final class _1KP {

    private _1KP() {
    }

    /** The colour the theme gives attr, else the colour resource fallbackColor. */
    public static int A00(Context context, int attr, int fallbackColor) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return value.data;
            }
            if (value.resourceId != 0) {
                return ContextCompat.getColor(context, value.resourceId);
            }
        }
        return ContextCompat.getColor(context, fallbackColor);
    }
}
