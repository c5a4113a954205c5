package app.payments.transactiondetails;

/** One chat's storage changed: its row shows the new size (or goes when the chat is gone). */
public class ItemUpdateRunnable implements Runnable {
    public final StorageUsageListener listener;
    public final Chat chat;
    public final ChatMemory chatMemory;

    public ItemUpdateRunnable(StorageUsageListener listener, Chat chat, ChatMemory chatMemory) {
        this.listener = listener;
        this.chat = chat;
        this.chatMemory = chatMemory;
    }

    @Override
    public void run() {
        // There is no adapter before the list is set up; the change is then dropped.
        if (listener.activity.adapter != null) {
            listener.activity.adapter.updateChatMemory(chat, chatMemory);
        }
    }
}
