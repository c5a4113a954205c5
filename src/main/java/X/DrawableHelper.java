package X;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Loads drawables (vector drawables included) in a context's theme. */
public class DrawableHelper {
    protected DrawableHelper() {
    }

    /** The drawable resource, themed for the context; fails when it is missing. */
    public static Drawable getDrawable(Context context, int drawableRes) {
        // AppCompatResources also inflates vector drawables on older platform versions.
        Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);
        // Fails loudly instead of handing null on to callers.
        if (drawable == null) {
            throw new IllegalArgumentException("No drawable for resource " + drawableRes);
        }
        return drawable;
    }
}
