package X;

/** The user's recent chats, newest first, from the chat store (service 33578). */
public class ChatHistory {
    public final ChatStore chatStore;
    public final HistoryList entries;

    public ChatHistory() {
        this.chatStore = ChatStore.getInstance();
        this.entries = new HistoryList(chatStore);
    }
}
