package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The muted chats: each chat's mute end time (epoch millis), kept while the app runs. Service 33580
 * is one store of per-chat settings, read as MuteChatStore, ConversationSettings or
 * SubgroupDescriptionHelper by its callers.
 */
public class MuteChatStore extends ConversationSettings {
    /**
     * Shared across threads; a null jid throws here, and in get and remove too.
     */
    private final Map<ContactJid, Long> mutedUntil = new ConcurrentHashMap<>();

    /** Mutes the chat until the given time. */
    public void mute(ContactJid jid, long untilMillis) {
        mutedUntil.put(jid, untilMillis);
    }

    /** Whether the chat is muted now. */
    public boolean isMuted(ContactJid jid) {
        Long until = mutedUntil.get(jid);
        // Expired entries stay stored but read as unmuted; an end equal to now counts as unmuted.
        return until != null && until > System.currentTimeMillis();
    }

    /** Unmutes the chat; true when it was muted. */
    public boolean remove(ContactJid jid) {
        return mutedUntil.remove(jid) != null;
    }
}
