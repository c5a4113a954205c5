package X;

/** What a recent-sticker row emits: its stickers (StickerUpdateList) or that it is empty (EmptyStickerUpdate). */
public interface StickerUpdate {
}
