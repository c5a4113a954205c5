package X;

import android.content.Context;
import android.view.View;

/** Sets background colours from colour resources. */
public final class ViewColorUtils {
    private ViewColorUtils() {
    }

    public static void applyBackgroundColor(Context context, View view, int colorRes) {
        view.setBackgroundColor(UiUtils.resolveColor(context, colorRes));
    }
}
