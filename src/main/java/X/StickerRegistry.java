package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The stickers the tray knows, by id: a picked sticker is looked up here to get its full record. */
public class StickerRegistry {
    private final Map<String, StickerItem> stickers = new ConcurrentHashMap<>();

    public void register(StickerItem sticker) {
        // A later sticker with the same id replaces the earlier record.
        stickers.put(sticker.getStickerId(), sticker);
    }

    /** The known record of the sticker; null when it is not known. */
    public StickerItem find(StickerItem sticker) {
        // Looks the sticker up by its id, so a partial copy of it finds the full record.
        return sticker == null ? null : stickers.get(sticker.getStickerId());
    }

    /** Adds a recent-sticker observer to the registry of its store. */
    public static void register(RecentStickerListeners.Listener observer, RecentStickerListeners registry) {
        // Paired with StickerCallback, which removes the same observer when the flow closes.
        registry.addListener(observer);
    }
}
