/*
 * Sets a text view's colour from a colour resource id, converting it through UiUtils.resolveColor
 * with the given context.
 */
package X;

import android.content.Context;
import android.widget.TextView;

/** Sets text colours from colour resources. */
public final class TextColorUtils {
    private TextColorUtils() {
    }

    public static void applyTextColor(Context context, TextView view, int colorRes) {
        view.setTextColor(UiUtils.resolveColor(context, colorRes));
    }
}
