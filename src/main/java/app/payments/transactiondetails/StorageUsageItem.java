package app.payments.transactiondetails;

/** One chat in the storage list with the storage it takes; the largest come first. */
public class StorageUsageItem implements Comparable<StorageUsageItem> {
    public final Chat chat;
    public ChatMemory chatMemory;

    public StorageUsageItem(Chat chat, ChatMemory chatMemory) {
        this.chat = chat;
        this.chatMemory = chatMemory;
    }

    public Chat getChat() {
        return chat;
    }

    @Override
    public int compareTo(StorageUsageItem other) {
        // The operands are reversed so larger sizes sort first: 5 MB comes before 2 MB. Both items
        // need chatMemory.
        return Long.compare(other.chatMemory.overallSize, chatMemory.overallSize);
    }
}
