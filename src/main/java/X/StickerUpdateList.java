package X;

import java.util.List;

/** A recent-sticker row's stickers, most recent first. */
public final class StickerUpdateList implements StickerUpdate {
    public final List<?> stickers;

    public StickerUpdateList(List<?> stickers) {
        // Kept as passed; the caller supplies the most-recent-first order.
        this.stickers = stickers;
    }
}
