/*
 * Resolves a colour resource id to its ARGB int through ContextCompat, using the context's theme
 * where supported.
 */
package common;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Reads colours from resources. */
public final class ColorHelper {
    private ColorHelper() {
    }

    public static int get(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
