package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Which pack each known sticker belongs to, by sticker id. */
public class StickerPackStore {
    private final Map<String, StickerPackInfo> packsBySticker = new ConcurrentHashMap<>();

    public void put(String stickerId, StickerPackInfo info) {
        packsBySticker.put(stickerId, info);
    }

    /** The pack info of the sticker (its id, or else its file path); null when unknown. */
    public StickerPackInfo getPackInfo(String stickerId, String path) {
        // A null id skips the map, since ConcurrentHashMap.get does not accept null keys.
        StickerPackInfo info = stickerId == null ? null : packsBySticker.get(stickerId);
        // The path is tried only when the id lookup finds nothing and a path is given.
        return info != null || path == null ? info : packsBySticker.get(path);
    }
}
