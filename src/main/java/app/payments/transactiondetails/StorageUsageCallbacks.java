package app.payments.transactiondetails;

/** Hears the storage list: loaded, items added, and one chat's storage changed (null: the chat is gone). */
public interface StorageUsageCallbacks {
    /**
     * Receives the whole list; onItemsChanged then adds items to it.
     */
    void onListLoaded(StorageUsageLoadEvent event);

    void onItemsChanged(StorageUsageUpdateEvent event);

    void onItemUpdated(Chat chat, ChatMemory chatMemory);
}
