package X;

import app.payments.transactiondetails.Chat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The in-memory list of the user's chats with their activity, unread count and archive state. */
public class ChatStore {
    /** The observers of contact changes (the members screens). */
    public final ObserverRegistry contactObserverRegistry = new ObserverRegistry();

    /**
     * One store for the app, created with the class; getInstance always returns it.
     */
    private static final ChatStore INSTANCE = new ChatStore();

    /** What the store keeps about one chat. */
    private static final class Entry {
        final Chat chat;
        /**
         * Volatile because entries are read and written from several threads through the
         * concurrent map without locks.
         */
        volatile long lastActivity;
        volatile boolean active = true;
        volatile boolean archived;
        volatile int unreadCount;
        volatile long messageCount;

        Entry(Chat chat) {
            this.chat = chat;
        }
    }

    private final Map<String, Entry> chats = new ConcurrentHashMap<>();

    private final Map<String, ChatSettings> settings = new ConcurrentHashMap<>();

    /** Resolves chats to the addresses their settings are kept by. */
    public final Provider<JidResolver> jidResolver = JidResolver::new;

    /** The settings kept for the chat address (new defaults when none were saved). */
    public static ChatSettings getSettings(ChatStore store, String rawJid) {
        // Callers get a copy, so changes to the returned settings take effect only when passed to
        // save.
        ChatSettings saved = store.settings.get(rawJid);
        ChatSettings copy = new ChatSettings(rawJid);
        if (saved != null) {
            copy.languageIndex = saved.languageIndex;
        }
        return copy;
    }

    /** Keeps the settings for their chat. */
    public void save(ChatSettings chatSettings) {
        // Stores a copy, so later changes to the caller's object are not seen until it is saved
        // again.
        ChatSettings copy = new ChatSettings(chatSettings.jid);
        copy.languageIndex = chatSettings.languageIndex;
        settings.put(chatSettings.jid, copy);
    }

    /** The app's chat store. */
    public static ChatStore getInstance() {
        return INSTANCE;
    }

    /**
     * Jids key by raw string and chats by their jid's raw string, so a Jid and a Chat with that
     * Jid find the same entry; anything else keys by toString.
     */
    private static String keyOf(Object chat) {
        if (chat instanceof Jid) {
            return ((Jid) chat).getRawString();
        }
        if (chat instanceof Chat && ((Chat) chat).getJid() != null) {
            return ((Chat) chat).getJid().getRawString();
        }
        return chat == null ? null : chat.toString();
    }

    private Entry entry(Object chat) {
        String key = keyOf(chat);
        return key == null ? null : chats.get(key);
    }

    /** Adds a chat, or records new activity on it: its last activity time and message count. */
    public void recordActivity(Chat chat, long time, long messageCount, int unreadCount) {
        // chat must not be null: its key would be null, which the concurrent map rejects with
        // NullPointerException. The first Chat object stored for a key stays; later calls update
        // only its numbers.
        Entry entry = chats.computeIfAbsent(keyOf(chat), key -> new Entry(chat));
        // max keeps the latest time when updates arrive out of order; e.g. 500 after 900 leaves
        // 900.
        entry.lastActivity = Math.max(entry.lastActivity, time);
        entry.messageCount = messageCount;
        entry.unreadCount = unreadCount;
        // Recording activity makes an inactive chat active again.
        entry.active = true;
    }

    /** Archives or unarchives a chat. */
    public void setArchived(Chat chat, boolean archived) {
        Entry entry = entry(chat);
        // Unknown chats are ignored; archiving never adds an entry.
        if (entry != null) {
            entry.archived = archived;
        }
    }

    /** All chats. */
    public List<Chat> getChats() {
        List<Chat> out = new ArrayList<>();
        // The order is the map's, not by activity; the list is a fresh copy.
        for (Entry entry : chats.values()) {
            out.add(entry.chat);
        }
        return out;
    }

    /** The chat with the address, or null when there is none. */
    public Chat getChat(Jid jid) {
        Entry entry = entry(jid);
        return entry == null ? null : entry.chat;
    }

    /** The chat with the address, or null; inactive chats only when asked for. */
    public static Chat findChat(ChatStore store, Jid jid, boolean includeInactive) {
        Entry entry = store.entry(jid);
        return entry == null || (!entry.active && !includeInactive) ? null : entry.chat;
    }

    /** Makes sure the store is ready; an in-memory store always is. */
    public static void ensureLoaded(ChatStore store, Object unused) {
    }

    public boolean isActive(Object chat) {
        Entry entry = entry(chat);
        return entry != null && entry.active;
    }

    /** When the chat last had activity, in milliseconds; 0 when unknown. */
    public long getLastActivity(Object chat) {
        Entry entry = entry(chat);
        return entry == null ? 0L : entry.lastActivity;
    }

    public int getUnreadCount(Object chat) {
        Entry entry = entry(chat);
        return entry == null ? 0 : entry.unreadCount;
    }

    public boolean isArchived(Object chat) {
        Entry entry = entry(chat);
        return entry != null && entry.archived;
    }

    /** The number of messages in the chat; 0 when unknown. */
    public long getCount(Jid jid) {
        Entry entry = entry(jid);
        return entry == null ? 0L : entry.messageCount;
    }
    /** The participants of the group chats, by group. */
    public final GroupParticipantStores participants = new GroupParticipantStores();

    /** The kind of each group chat that is not a plain group (e.g. a community's announcement group), by its jid. */
    public final java.util.Map<GroupJid, Integer> groupTypes = new java.util.concurrent.ConcurrentHashMap<>();

    /** The group chat's kind: 0 for a plain group unless another kind was recorded for it. */
    public int getGroupType(GroupJid jid) {
        // Only kinds other than plain are recorded, so a missing entry means a plain group (0).
        Integer type = groupTypes.get(jid);
        return type == null ? 0 : type;
    }
}
