package X;

import java.util.List;

/** The content-stickers row's items (ShapeItem). */
public final class StickerSetUpdate {
    public final List items;

    public StickerSetUpdate(List items) {
        // The list is kept as passed, not copied; later changes show here.
        this.items = items;
    }
}
