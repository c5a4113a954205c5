package X;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/** Loads drawables and tints them. */
public class DrawableUtils {
    /** The drawable resource, tinted with color (a mutated copy, so other users keep theirs). */
    public static Drawable getTinted(Context context, int drawableRes, int color) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // Fails here instead of returning an untinted or null drawable.
        if (drawable == null) {
            throw new IllegalArgumentException("No drawable " + drawableRes);
        }
        // Mutating first keeps the tint off the constant state shared by other loads of this
        // resource; wrapping lets the tint apply on older platforms.
        Drawable tinted = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(tinted, color);
        return tinted;
    }

    /** The drawable resource as themed by theme, or null when there is none. */
    public static Drawable get(android.content.res.Resources.Theme theme, android.content.res.Resources resources, int drawableRes) {
        return androidx.core.content.res.ResourcesCompat.getDrawable(resources, drawableRes, theme);
    }
}
