package X;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/** Loads drawables (vector ones included) for a theme. */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    /** The drawable with the id, themed, or null when it cannot be loaded. */
    public static Drawable load(Resources.Theme theme, Resources resources, int id) {
        // ResourcesCompat handles vector drawables; theme may be null, which loads the drawable
        // without theme attributes.
        return ResourcesCompat.getDrawable(resources, id, theme);
    }
}
