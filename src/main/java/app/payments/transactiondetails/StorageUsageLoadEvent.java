package app.payments.transactiondetails;

import java.util.ArrayList;

/** The storage list, loaded in full. */
public class StorageUsageLoadEvent {
    public final ArrayList<StorageUsageItem> items;

    /**
     * Holds the given list itself, not a copy.
     */
    public StorageUsageLoadEvent(ArrayList<StorageUsageItem> items) {
        this.items = items;
    }
}
