package X;

import app.payments.transactiondetails.QuotedMessage;

import java.util.List;

/** Builds outgoing sticker and GIF messages. */
public class StickerSendFactory {
    /**
     * The message of media for the chat, quoting quoted (or nothing), with the caption, mentions
     * and origin. The other arguments are message parts a sticker or GIF message doesn't carry
     * here (they are passed as null, 0 or false).
     */
    public StickerMessage createMessage(Object original, MediaSource media, Object thumbnail, QuotedMessage quoted, Object link,
            Object location, String caption, Object contactCard, Object poll, ContactJid chatJid, List mentions, Object botInfo,
            int origin, int duration, int flags, boolean viewOnce, boolean forwarded) {
        // A new message per call; only media, quoted, caption, chatJid, mentions and origin are
        // used, and sendMode stays 0.
        return new StickerMessage(media, quoted, caption, chatJid, mentions, origin);
    }
}
