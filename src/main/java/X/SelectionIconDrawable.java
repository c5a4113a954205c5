/*
 * Paints a colour swatch as a rounded rectangle that fills its bounds. The constructor sets up two
 * paints, a fill and a one-pixel stroke, and each draw uses both, fill first and edge second.
 */
package X;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** A message colour swatch: a rounded square of the colour, edged with the border colour. */
public class SelectionIconDrawable extends Drawable {
    public final int color;
    public final int borderColor;
    public final float cornerRadius;
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SelectionIconDrawable(int color, int borderColor, float cornerRadius) {
        this.color = color;
        this.borderColor = borderColor;
        this.cornerRadius = cornerRadius;
        fill.setColor(color);
        border.setColor(borderColor);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(1f);
    }

    @Override
    public void draw(Canvas canvas) {
        RectF rect = new RectF(getBounds());
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fill);
        // The edge is drawn after the fill so it stays on top. The stroke is centered on the
        // bounds' edge, so half of it falls outside.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, border);
    }

    @Override
    public void setAlpha(int alpha) {
        fill.setAlpha(alpha);
        border.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fill.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent, because the rounded corners leave pixels uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}
