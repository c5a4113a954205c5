/*
 * GradientDrawable subclass whose getIns sets corner radius, stroke and fill on itself and returns
 * itself, so creating and setting up the drawable fits in one expression.
 */
package teltania.views.colors;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

class Colors$1 extends GradientDrawable {
    Colors$1() {
    }

    public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(fillColor);
        return this;
    }
}
