package X;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/** Sets a toolbar's title in the app's locale (its layout direction follows the locale). */
public final class ToolbarStyler {
    private ToolbarStyler() {
    }

    public static void applyTitle(Toolbar toolbar, java.util.Locale locale, CharSequence title) {
        toolbar.setTitle(title);
        if (locale != null) {
            // Only RTL or LTR is ever set, never inherit. A null locale leaves the direction as it
            // was.
            toolbar.setLayoutDirection(android.text.TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL
                    ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        }
    }
}
