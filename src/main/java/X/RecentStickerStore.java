package X;

import java.util.ArrayList;
import java.util.List;

/** The stickers sent recently (most recent first); its observers are told of each change. */
public class RecentStickerStore {
    private final List<StickerItem> stickers = new ArrayList<>();
    private final RecentStickerListeners listeners;

    public RecentStickerStore(RecentStickerListeners listeners) {
        this.listeners = listeners;
    }

    /** A copy of the recent stickers, most recent first. */
    public synchronized List<StickerItem> getStickers() {
        return new ArrayList<>(stickers);
    }

    /** Puts a sent sticker at the top. */
    public void addSticker(StickerItem sticker) {
        synchronized (this) {
            // There is no duplicate check, so a sticker sent again appears twice until
            // removeSticker drops the older copy.
            stickers.add(0, sticker);
        }
        listeners.notifyChanged();
    }

    /**
     * Removes the oldest entry with the key (the redundant copy of a sticker sent again); onRemoved
     * (may be null) runs afterwards.
     */
    public void removeSticker(Runnable onRemoved, String key) {
        synchronized (this) {
            // New stickers go in at index 0, so scanning from the end finds the oldest copy. Only
            // the first match is removed; key must not be null.
            for (int i = stickers.size() - 1; i >= 0; i--) {
                if (key.equals(stickers.get(i).getKey())) {
                    stickers.remove(i);
                    break;
                }
            }
        }
        // onRemoved runs even when no entry matched, and only after the lock is released.
        if (onRemoved != null) {
            onRemoved.run();
        }
    }
}
