package X;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawableWrapper;

/**
 * A drawable that follows the app's layout direction: it is mirrored when the app's language is
 * written right to left (a chevron then points the other way).
 */
public class ThemedDrawable extends DrawableWrapper {
    public ThemedDrawable(Drawable drawable, AppConfig appConfig) {
        super(drawable);
        // Direction comes from the app's locale, not a view, so it is known before attachment.
        boolean rtl = TextUtils.getLayoutDirectionFromLocale(appConfig.getLocale()) == View.LAYOUT_DIRECTION_RTL;
        // Without auto-mirroring the wrapped drawable ignores the layout direction and never
        // flips.
        drawable.setAutoMirrored(true);
        setLayoutDirection(rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }
}
