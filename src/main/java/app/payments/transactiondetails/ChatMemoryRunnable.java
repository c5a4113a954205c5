package app.payments.transactiondetails;

/** The storage of the chat that the detail screen shows changed: the screen shows the new size. */
public class ChatMemoryRunnable implements Runnable {
    public final StorageUsageDetailListener listener;
    public final ChatMemory chatMemory;

    public ChatMemoryRunnable(StorageUsageDetailListener listener, ChatMemory chatMemory) {
        this.listener = listener;
        this.chatMemory = chatMemory;
    }

    @Override
    public void run() {
        // Shows the size captured when this runnable was made; nothing is re-read from disk.
        listener.activity.showChatMemory(chatMemory);
    }
}
