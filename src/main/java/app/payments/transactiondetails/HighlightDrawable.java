/*
 * Fills its whole bounds with one translucent color whose alpha byte is scaled from the shared
 * HighlightState. Whatever changes that state's alpha therefore fades the fill, and setAlpha and
 * setColorFilter ignore their input.
 */
package app.payments.transactiondetails;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class HighlightDrawable extends Drawable {
    public final HighlightState row;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HighlightDrawable(HighlightState row) {
        super();
        this.row = row;
    }

    @Override  // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        // An alpha of zero or below draws nothing. An alpha of 1.0 gives byte 77 of 255, and 0.5
        // gives (int) 38.5 = 38, which is shifted into the top byte over the fixed RGB value.
        if (row.alpha > 0.0f) {
            int alpha = (int) (row.alpha * 77.0f);
            paint.setColor(alpha << 24 | 0x33b5e5);
            canvas.drawRect(getBounds(), paint);
        }
    }

    @Override  // android.graphics.drawable.Drawable
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override  // android.graphics.drawable.Drawable
    public void setAlpha(int alpha) {
    }

    @Override  // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter colorFilter) {
    }
}
