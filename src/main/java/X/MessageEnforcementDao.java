package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The enforcements the server reported on channel messages, by channel and message id. */
public class MessageEnforcementDao {
    /**
     * A concurrent map, so enforcements can be stored and read from different threads.
     */
    private final Map<String, MessageEnforcement> enforcements = new ConcurrentHashMap<>();

    private static String key(NewsletterJid jid, long messageId) {
        // Channel jid and message id joined by a slash, so id 42 gives "<jid>/42"; a later put for
        // the same message replaces the earlier one.
        return jid.getRawString() + "/" + messageId;
    }

    /** Stores an enforcement of a channel message. */
    public void put(NewsletterJid jid, MessageEnforcement enforcement) {
        enforcements.put(key(jid, enforcement.messageId), enforcement);
    }

    /** The enforcement of the channel's message, or null. */
    public MessageEnforcement findEnforcement(NewsletterJid jid, long messageId) {
        return enforcements.get(key(jid, messageId));
    }
}
