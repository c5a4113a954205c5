package app.payments.transactiondetails;

/** Which chats the storage list leaves out: those that take no storage. */
public class StorageUsageFilter {
    public boolean isFiltered(StorageUsageItem item) {
        // A chat with no memory info, or a size of zero or less, is left out.
        return item.chatMemory == null || item.chatMemory.overallSize <= 0L;
    }
}
