package X;

import java.util.List;

/** A shapes row's items (ShapeItem), with the stroke width and colour they are drawn with. */
public final class StickerShapesUpdate {
    public final List items;
    public final float strokeWidth;
    public final int color;

    public StickerShapesUpdate(List items, float strokeWidth, int color) {
        // The list is kept as passed, not copied; later changes show here.
        this.items = items;
        this.strokeWidth = strokeWidth;
        this.color = color;
    }
}
