package X;

import android.content.Context;

/** Theme colours, under the name the media picker uses; the work is ColorUtils'. */
public final class _1KP {

    private _1KP() {
    }

    /** The colour the theme gives attr, else the colour resource fallbackColor. */
    public static int A00(Context context, int attr, int fallbackColor) {
        // fallbackColor is a colour resource id, not a colour value; it is used when the theme
        // lacks attr.
        return ColorUtils.resolveAttrColor(context, attr, fallbackColor);
    }
}
