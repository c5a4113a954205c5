package teltania.views.colors;

import android.graphics.drawable.GradientDrawable;

/**
 * Same getIns signature as Colors$1: radius, stroke width, stroke color and fill color.
 */
class Colors$2 extends GradientDrawable {
    Colors$2() {
    }

    public native GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor);
}
