/*
 * Starred stickers are kept as a concurrent set of ids, so repeated star or unstar calls change
 * nothing.
 */
package X;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The user's starred (favourite) stickers, by sticker id. */
public class StickerStarStore {
    private final Set<String> starred = ConcurrentHashMap.newKeySet();

    public void star(StickerItem sticker) {
        starred.add(sticker.getStickerId());
    }

    public void unstar(StickerItem sticker) {
        starred.remove(sticker.getStickerId());
    }

    /**
     * Records sharing an id count as starred.
     */
    public boolean isStarred(StickerItem sticker) {
        return starred.contains(sticker.getStickerId());
    }
}
