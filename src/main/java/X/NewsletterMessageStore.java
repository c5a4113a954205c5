package X;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The enforcements applied to each channel's messages (what the channel's messages show). */
public class NewsletterMessageStore {
    /**
     * Keyed by chat address. Each value is replaced whole and never edited in place.
     */
    private final Map<ChatJid, ArrayList<MessageEnforcement>> applied = new ConcurrentHashMap<>();

    /** The enforcements applied to the channel's messages. */
    public ArrayList<MessageEnforcement> getMessages(ChatInfo chat) {
        ArrayList<MessageEnforcement> list = applied.get(chat.getChatJid());
        // Returns a copy, so callers cannot change the stored list. An unknown chat gives an empty
        // list.
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Replaces the enforcements applied to the channel's messages. */
    public void setMessages(ChatInfo chat, java.util.List<MessageEnforcement> enforcements) {
        // Copies the given list, so later changes by the caller do not show. The list and the
        // chat's address must not be null.
        applied.put(chat.getChatJid(), new ArrayList<>(enforcements));
    }
}
