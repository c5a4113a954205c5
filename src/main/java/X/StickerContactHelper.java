package X;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Remembers who stickers and sticker packs went to through the contact picker, newest last, so the
 * picker can offer them first next time.
 */
public class StickerContactHelper {
    /** Source code of a pack link shared through the picker. */
    public static final int SOURCE_PACK_SHARE = 8;
    /** Source code of a sticker sent through the picker. */
    public static final int SOURCE_STICKER_SEND = 9;

    /**
     * Insertion order is recency order: the last element is the newest recipient.
     */
    public final Set<ContactJid> recentRecipients = new LinkedHashSet<>();
    /** The pack last shared and the sticker last sent, for the screen that asks. */
    public StickerPack lastSharedPack;
    public StickerItem lastSentSticker;
    public int lastSource;

    /** The pack (held in packRef) was shared with the contacts. */
    public static void addRecipients(StickerContactHelper helper, Object screen, List jids, NullableIntRef packRef, int source) {
        // The pack is read from packRef at call time; the screen argument is not used.
        helper.lastSharedPack = (StickerPack) packRef.element;
        helper.remember(jids, source);
    }

    /** The sticker was sent to the contacts. */
    public static void addRecipients(StickerContactHelper helper, Object screen, StickerItem sticker, List jids, int source) {
        helper.lastSentSticker = sticker;
        helper.remember(jids, source);
    }

    /**
     * Synchronized, so two senders cannot interleave their moves in the shared set.
     */
    private synchronized void remember(List jids, int source) {
        lastSource = source;
        // Iterates a copy of jids, so later changes to the caller's list don't affect this loop.
        for (Object jid : new ArrayList<Object>(jids)) {
            // Removing first moves a known contact to the end; add alone would keep its old place.
            // A contact twice in jids ends up at its last position.
            recentRecipients.remove(jid);
            // Every element must be a ContactJid; anything else throws ClassCastException.
            recentRecipients.add((ContactJid) jid);
        }
    }
}
