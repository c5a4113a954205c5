package X;

import android.graphics.drawable.Drawable;

/**
 * One shape sticker offered in the tray: its preview drawable (null when it is drawn from the
 * result), the renderer that makes it, and the result rendered for the tray.
 */
public final class ShapeItem {
    public final Drawable drawable;
    public final ShapeRenderer renderer;
    public final ShapeResult result;
    /** What the item shows: its rendered result (a StickerContent for a live-content sticker). */
    public final Object content;

    public ShapeItem(Drawable drawable, ShapeRenderer renderer, ShapeResult result) {
        this.drawable = drawable;
        this.renderer = renderer;
        this.result = result;
        // content is always the same object as result, so both read the same rendered shape.
        this.content = result;
    }
}
