package X;

import java.util.ArrayList;
import java.util.List;

/** The last saved order of a pack's stickers (their ids in order). */
public class StickerOrderStore {
    public final List<String> order = new ArrayList<>();

    /** Saves the stickers' order, replacing the previous one. */
    public synchronized void save(List<?> stickers) {
        // Cleared first, so the store never mixes the old order with the new.
        order.clear();
        for (Object sticker : stickers) {
            // Every element must be a StickerItem, or a ClassCastException is thrown.
            order.add(((StickerItem) sticker).getStickerId());
        }
    }
}
