/*
 * An InsetDrawable with zero inset that can widen its content horizontally. An offset of -1 draws
 * normally. A non-negative offset stretches the content on both sides, or on the right only when
 * centered is set.
 */
package app.payments.transactiondetails;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public class ShiftedInsetDrawable extends InsetDrawable {
    public final boolean centered;
    public final Drawable content;
    public int offset = -1;

    public ShiftedInsetDrawable(Drawable drawable, boolean centered) {
        super(drawable, 0);
        this.content = drawable;
        this.centered = centered;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // A non-negative offset is a target width the content is stretched to
        if (offset >= 0) {
            // This is half the width difference, floored by the shift. Bounds 100 wide with offset
            // 161 give 30, so the content spans 160 in either branch.
            int width = (offset - bounds.width()) >> 1;
            if (centered) {
                content.setBounds(bounds.left, bounds.top, bounds.right + (width << 1), bounds.bottom);
            } else {
                content.setBounds(bounds.left - width, bounds.top, bounds.right + width, bounds.bottom);
            }
            content.draw(canvas);
            return;
        }
        // The content bounds are reset here because the offset path above leaves them widened.
        content.setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
        super.draw(canvas);
    }
}
