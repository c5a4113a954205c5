/*
 * Static helpers that resolve a colour or drawable resource id through ContextCompat, which reads
 * it with the given context's theme on every platform level.
 */
package app.payments.transactiondetails;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Theme-aware reads of colour and drawable resources. */
public final class ResourceUtils {
    /**
     * Only static helpers; no instances.
     */
    private ResourceUtils() {}

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
