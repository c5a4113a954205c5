/*
 * Puts a drawable into an image view and mirrors it when the app config reports a right-to-left
 * layout.
 */
package common;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/** Shows the fast scroller's thumb drawable, mirrored in right-to-left locales. */
public final class ThumbHelper {
    private ThumbHelper() {
    }

    public static void loadThumb(Context context, ImageView view, X.AppConfig config, int drawableRes) {
        view.setImageDrawable(ContextCompat.getDrawable(context, drawableRes));
        if (X.ComponentUtils.isRightToLeft(config)) {
            // A scale of -1 flips the image horizontally about the view's pivot.
            view.setScaleX(-1f);
        }
    }
}
