package X;

/** The user's recent chats, newest first, from the chat store (service 33578), with their activity history. */
public class ChatHistory extends RecentChatsProvider {
    public final ChatStore chatStore;
    public final HistoryList entries;

    public ChatHistory() {
        this(ChatStore.getInstance());
    }

    public ChatHistory(ChatStore chatStore) {
        super(chatStore);
        this.chatStore = chatStore;
        // entries and the superclass read the same store.
        this.entries = new HistoryList(chatStore);
    }
}
