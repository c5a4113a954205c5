package X;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The stickers of the packs on this device, by the pack's unique key. */
public class StickerPackSource {
    private final Map<String, List<StickerItem>> stickers = new ConcurrentHashMap<>();

    public void put(String packKey, List<StickerItem> packStickers) {
        // Copies the list in, so later changes by the caller do not alter the stored pack.
        stickers.put(packKey, new ArrayList<>(packStickers));
    }

    /** The pack's stickers in order; none for an unknown pack. */
    public List<StickerItem> stickers(String packKey) {
        List<StickerItem> packStickers = stickers.get(packKey);
        // Returns a fresh copy each time, or a new empty list for an unknown key, so callers may
        // change the result.
        return packStickers != null ? new ArrayList<>(packStickers) : new ArrayList<>();
    }
}
