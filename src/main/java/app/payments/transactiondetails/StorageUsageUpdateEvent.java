package app.payments.transactiondetails;

import java.util.List;

/** Chats whose storage was worked out since the list was loaded. */
public class StorageUsageUpdateEvent {
    public final List<StorageUsageItem> items;

    /**
     * Keeps the given list itself, so later changes to that list show through.
     */
    public StorageUsageUpdateEvent(List<StorageUsageItem> items) {
        this.items = items;
    }
}
