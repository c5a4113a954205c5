package X;

import app.payments.transactiondetails.QuotedMessage;

import java.util.List;

/** An outgoing sticker or GIF message: its media, the chat, the quote, caption and mentions, and how it is sent. */
public final class StickerMessage {
    public final MediaSource media;
    public final QuotedMessage quoted;
    public final String caption;
    public final ContactJid chatJid;
    public final List mentions;
    /** Where the message was made (13: the sticker info sheet). */
    public final int origin;
    /** How the message goes out (1: as a GIF). */
    public int sendMode;

    /**
     * Holds the given list of mentions itself; quoted may be null when nothing is quoted.
     */
    public StickerMessage(MediaSource media, QuotedMessage quoted, String caption, ContactJid chatJid, List mentions, int origin) {
        this.media = media;
        this.quoted = quoted;
        this.caption = caption;
        this.chatJid = chatJid;
        this.mentions = mentions;
        this.origin = origin;
    }
}
