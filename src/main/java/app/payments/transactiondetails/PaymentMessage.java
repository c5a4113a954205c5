package app.payments.transactiondetails;

import X.Message;

import com.lanvedor.jid.UserJid;

import java.util.List;

/** A message as the chat lists and payment screens read it: media type, status, origin and flags. */
public class PaymentMessage extends Message<PaymentTransactionKey> {
    /** The kind of content (0 text, other values media and system kinds). */
    public byte mediaType;
    /** The message's media on this device; null for messages without media. */
    public StatusMediaInfo mediaInfo;
    /** The delivery status (e.g. 4 and above: delivered or read). */
    public int status;
    /** Where the content came from (e.g. 1: recorded or taken in the app). */
    public int origin;
    /** The users the message mentions, or null. */
    public List<UserJid> mentionedJids;
    /** Whether the message carries media although its type says otherwise. */
    public boolean mediaFlag;
    /** Whether the message was sent from a status update. */
    public boolean fromStatus;
    /** The message's rank score, used when ordering results. */
    public int score;
    /** Bit flags of the message. */
    public int flags;
    /** The message text (or caption), or null. */
    public String text;
    /** The payment the message carries, or null. */
    public PaymentTransaction transaction;

    /**
     * mediaInfo, transaction, text and mentionedJids start null, and mediaType starts at 0, text.
     */
    public PaymentMessage(PaymentTransactionKey key, long timestamp) {
        super(key, timestamp);
    }

    /**
     * May be null.
     */
    public String getText() {
        return text;
    }

    /** Whether all bits of the flag are set. */
    public boolean hasFlag(int flag) {
        // All bits must be set: with flags 0b0110, hasFlag(0b0010) is true and hasFlag(0b0011) is
        // false. hasFlag(0) is always true.
        return (flags & flag) == flag;
    }
}
