package X;

import android.graphics.drawable.GradientDrawable;

/** Drawing helpers for screen backgrounds and menus. */
public final class MenuUtils {
    private MenuUtils() {
    }

    /** A plain drawable of the given color (its shape, e.g. corner radius, can be changed). */
    public static GradientDrawable createColorDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        return drawable;
    }

    /** Injects target's members from node (a graph node, or a screen whose node is used). */
    public static void inject(Object node, Object target) {
        ComponentUtils.locatorOf(node).injectMembers(target);
    }
}
