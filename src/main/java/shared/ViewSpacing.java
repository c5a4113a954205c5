package shared;

import X.AppConfig;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

/** Sets a view's horizontal padding and margins at the start and end of its line, following the app's layout direction. */
public final class ViewSpacing {
    private ViewSpacing() {
    }

    private static boolean isRtl(AppConfig config) {
        // A null config counts as left-to-right.
        return config != null && TextUtils.getLayoutDirectionFromLocale(config.getLocale()) == View.LAYOUT_DIRECTION_RTL;
    }

    /** Sets the padding at the line's start and end, keeping the top and bottom padding. */
    public static void setHorizontalPadding(View view, AppConfig config, int start, int end) {
        if (isRtl(config)) {
            // In RTL the line starts on the right. With start 8 and end 16, left becomes 16 and
            // right becomes 8.
            view.setPadding(end, view.getPaddingTop(), start, view.getPaddingBottom());
        } else {
            view.setPadding(start, view.getPaddingTop(), end, view.getPaddingBottom());
        }
    }

    /** Sets the view's start and end margins. */
    public static void setHorizontalMargins(View view, int start, int end) {
        // This throws ClassCastException for params without margins, and NullPointerException if
        // the view has no params yet.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMarginStart(start);
        params.setMarginEnd(end);
        // Setting the params again requests a layout so the new margins take effect.
        view.setLayoutParams(params);
    }
}
