/*
 * Shape setup as one chained call: getIns applies corner radius, stroke width and colour, and fill
 * colour to this drawable, then returns the same instance.
 */
package teltania.views.colors;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

class Colors$2 extends GradientDrawable {
    Colors$2() {
    }

    public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(fillColor);
        return this;
    }
}
