package X;

import com.lanvedor.jid.UserJid;

/** A row for one response to an event: who answered, in which chat, the answer and when. */
public class ResponseItem extends ListItem {
    /** The chat (or user) the response belongs to. */
    public final ContactJid jid;
    public final UserJid senderJid;
    /** The answer (going, not going, maybe, …), or a guest count for guest rows. */
    public final Integer type;
    /** When the response was given, or null when unknown. */
    public final Long timestamp;
    public final boolean withGuests;

    /** For the response rows that answer no event (the AI discovery feed's headers, footers and bot replies). */
    protected ResponseItem(Integer type) {
        // Rows that answer no event get no chat, sender or time, and never guests; only the type
        // is kept.
        this(null, null, type, null, false);
    }

    /**
     * Nothing is checked here: jid, sender, type and timestamp may each be null.
     */
    public ResponseItem(ContactJid jid, UserJid senderJid, Integer type, Long timestamp, boolean withGuests) {
        this.jid = jid;
        this.senderJid = senderJid;
        this.type = type;
        this.timestamp = timestamp;
        this.withGuests = withGuests;
    }
}
