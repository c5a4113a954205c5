package X;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Helpers for sticker lists. */
public final class StickerUtils {
    private StickerUtils() {}

    /** The redundant entries of stickers: each later one whose key an earlier entry already has. */
    public static List<StickerItem> dedupe(List<StickerItem> stickers) {
        Set<String> seen = new HashSet<>();
        List<StickerItem> redundant = new ArrayList<>();
        for (StickerItem sticker : stickers) {
            // add is false for a key seen before; keys a, b, a, a return the last two entries.
            if (!seen.add(sticker.getKey())) {
                redundant.add(sticker);
            }
        }
        return redundant;
    }
}
