package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the latest activity of each chat (when, and why: e.g. 2 for a message the user sent), so
 * the chat list can put recently used chats first.
 */
public class ChatHelper {
    /** Reason: the user sent a message in the chat. */
    public static final int REASON_MESSAGE_SENT = 2;

    /** The time and reason of a chat's latest activity. */
    public static final class Activity {
        public final long timestamp;
        public final int reason;

        Activity(long timestamp, int reason) {
            this.timestamp = timestamp;
            this.reason = reason;
        }
    }

    /**
     * One entry per chat, kept in memory only. A newer activity replaces the older one whatever
     * its reason.
     */
    private final Map<ChatJid, Activity> latest = new ConcurrentHashMap<>();

    /** Records that something (reason) happened in chat just now. */
    public void notifyChat(ChatInfo chat, int reason) {
        // Milliseconds since the epoch, by the wall clock. A later call for the same chat replaces
        // this one.
        latest.put(chat.getChatJid(), new Activity(System.currentTimeMillis(), reason));
    }

    /** The chat's latest activity, or null when none was recorded. */
    public Activity getLatestActivity(ChatJid chat) {
        return latest.get(chat);
    }
}
