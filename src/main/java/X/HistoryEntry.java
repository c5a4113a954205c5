package X;

/** One chat in the recent-chats history: its address and when it last had activity. */
public final class HistoryEntry {
    public final Jid key;
    public final long timestamp;

    /**
     * timestamp is the store's last-activity value; HistoryList sorts larger values first.
     */
    public HistoryEntry(Jid key, long timestamp) {
        this.key = key;
        this.timestamp = timestamp;
    }
}
