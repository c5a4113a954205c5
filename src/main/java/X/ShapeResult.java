package X;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * One rendered doodle shape (sticker, text, music sticker): its place on the canvas, its stacking
 * order, and how it draws itself, either as a ready drawable or onto a canvas.
 */
public abstract class ShapeResult {
    /** Where the shape sits on the doodle canvas. */
    public final RectF bounds = new RectF();
    /** Stacking order: shapes with a higher value are drawn above. */
    public float zIndex;
    /** Stroke width of an outlined shape, 0 for a filled one. */
    public float strokeWidth;

    /** A ready drawable of the shape, or null when the shape is drawn through setCanvas. */
    public Drawable getDrawable() {
        // By default there is no drawable, so callers draw the shape through setCanvas.
        return null;
    }

    /** Whether the shape is drawn as an outline (its stroke must stay inside its bounds). */
    public boolean isOutlined() {
        // A zero or negative width counts as filled.
        return strokeWidth > 0f;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    /** Places the shape in the given box; rect is set to the box and kept as the bounds. */
    public void setBounds(RectF rect, float left, float top, float right, float bottom) {
        // The caller's rect is changed too and ends equal to bounds; bounds keeps its own copy, so
        // later changes to rect don't move the shape.
        rect.set(left, top, right, bottom);
        bounds.set(rect);
    }

    /** Draws the shape onto canvas (e.g. a bitmap's canvas for a preview). */
    public void setCanvas(Canvas canvas) {
        // Drawing happens at once; the canvas is not kept.
        draw(canvas);
    }

    /** Draws the shape within its bounds. */
    public abstract void draw(Canvas canvas);
}
