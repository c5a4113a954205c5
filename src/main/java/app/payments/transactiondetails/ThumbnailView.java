package app.payments.transactiondetails;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** A square media thumbnail, with a mark (video, GIF) drawn in its bottom-left corner when set. */
public class ThumbnailView extends ImageView {
    /** The mark drawn over the picture; null for none. */
    public Drawable overlayMark;
    /** The item the cell shows. */
    public MediaFile mediaFile;
    /** The holder the cell is bound in. */
    public ThumbnailViewHolder viewHolder;
    /** The colour painted behind the mark (0 for none). */
    public int textBackgroundColor;

    public ThumbnailView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is used for both dimensions, so the height always follows the width and
        // the view stays square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable mark = overlayMark;
        if (mark != null) {
            int w = mark.getIntrinsicWidth();
            int h = mark.getIntrinsicHeight();
            // Left padding sets the mark's inset from both the left and the bottom edges.
            int inset = getPaddingLeft();
            if (textBackgroundColor != 0) {
                // Save and restore undo the clip before the mark is drawn.
                canvas.save();
                // Clipped to the mark's box, so only the area behind the mark is filled.
                canvas.clipRect(inset, getHeight() - h - inset, inset + w, getHeight() - inset);
                canvas.drawColor(textBackgroundColor);
                canvas.restore();
            }
            mark.setBounds(inset, getHeight() - h - inset, inset + w, getHeight() - inset);
            mark.draw(canvas);
        }
    }

    /** Sets the colour painted behind the mark (0 for none). */
    public void setTextBackgroundColor(int color) {
        textBackgroundColor = color;
        // Redraws so the new colour shows.
        invalidate();
    }
}
