package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The sticker packs' details by pack id, and whether a sticker is starred (asked of the star store). */
public class StickerPackRepository {
    /**
     * Concurrent map, so screens on different threads can read and put packs at once.
     */
    private final Map<String, StickerPackDetails> packs = new ConcurrentHashMap<>();
    private final StickerStarStore starStore;
    /** How often a sticker's state was refreshed, so a screen can tell it must read it again. */
    public volatile int refreshCount;

    public StickerPackRepository(StickerStarStore starStore) {
        this.starStore = starStore;
    }

    public void put(StickerPackDetails details) {
        // A later put for the same id replaces the earlier details.
        packs.put(details.packId, details);
    }

    /** The pack's details; null when the pack is not known. The owner and the refresh flags are not used by this store. */
    public StickerPackDetails getPack(Object owner, String packId, boolean forceRefresh, boolean fromServer) {
        // Every pack comes from this map; nothing is fetched here.
        return packs.get(packId);
    }

    public boolean isStarred(StickerItem sticker) {
        return starStore.isStarred(sticker);
    }

    /** The sticker's state changed (e.g. it was starred). */
    public void refresh(StickerItem sticker) {
        // The sticker argument is not used; any refresh counts.
        refreshCount++;
    }
}
