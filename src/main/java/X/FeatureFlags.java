package X;

/** The app's feature switches; with no flag server every feature is at its default (off). */
public class FeatureFlags extends AbConfig {
    /** Whether dismissals wait for a delay first. */
    public static boolean delayEnabled = false;

    /**
     * volatile keeps the double-checked locking sound: without it another thread could see a
     * partly built instance.
     */
    private static volatile FeatureFlags instance;

    /**
     * Instances made here are separate from the one getInstance returns.
     */
    public FeatureFlags() {}

    public static FeatureFlags getInstance() {
        if (instance == null) {
            synchronized (FeatureFlags.class) {
                // Checked again under the lock, so threads racing past the first check create only
                // one instance.
                if (instance == null) {
                    instance = new FeatureFlags();
                }
            }
        }
        return instance;
    }

    /** Whether the feature this gate guards is on. */
    public boolean isEnabled() {
        // Always false here, so every gate through this method stays closed.
        return false;
    }

    /** Whether payments (pay links, transactions) are offered. */
    public boolean isPaymentsEnabled() {
        return false;
    }

    /** Whether chat lists can be muted as a whole. */
    public boolean isLabelMuteEnabled() {
        return false;
    }

    /** Mutes the list's chats for the duration from now (in the lists repository, service 33359). */
    public Object muteLabel(LabelInfo label, kotlin.coroutines.Continuation<?> continuation, long durationMs) {
        ((com.lanvedor.lists.ListsRepository) ServiceRegistry.get(33359)).setMuteEndTime(label.id, System.currentTimeMillis() + durationMs);
        // The stored end time is absolute. Example: now T with duration 3600000 stores T +
        // 3600000.
        return kotlin.Unit.INSTANCE;
    }

    /** Unmutes the list's chats (in the lists repository, service 33359). */
    public Object clearLabelMute(LabelInfo label, kotlin.coroutines.Continuation<?> continuation) {
        ((com.lanvedor.lists.ListsRepository) ServiceRegistry.get(33359)).setMuteEndTime(label.id, 0L);
        // An end time of 0 marks the list as not muted.
        return kotlin.Unit.INSTANCE;
    }

    /** Whether the user has chatted with the bot: its chat holds messages. */
    public boolean hasChatted(com.lanvedor.jid.UserJid botJid) {
        // A null jid gives false without touching the chat store.
        return botJid != null && ChatStore.getInstance().getCount(botJid) > 0;
    }

    /** Whether the bot has sent its welcome message: a chat with it exists (the welcome opens it). */
    public boolean hasWelcomeMessage(com.lanvedor.jid.UserJid botJid, boolean includeArchived) {
        if (botJid == null) {
            return false;
        }
        Object chat = ChatStore.getInstance().getChat(botJid);
        // With includeArchived false, an archived chat counts as having no welcome.
        return chat != null && (includeArchived || !ChatStore.getInstance().isArchived(chat));
    }

    /** Whether profile photos flip to the contact's avatar (off by default). */
    public boolean coinFlipEnabled;
}
