package app.payments.transactiondetails;

import java.io.File;

/** What the device's storage has room for. */
public class StorageInfo {
    private static volatile StorageInfo instance;

    public static StorageInfo getInstance() {
        // Double-checked lazy creation; volatile keeps other threads from seeing a half-built
        // instance.
        if (instance == null) {
            synchronized (StorageInfo.class) {
                if (instance == null) {
                    instance = new StorageInfo();
                }
            }
        }
        return instance;
    }

    /** Whether the folder's volume has room for bytes more. */
    public boolean hasRoomFor(File folder, long bytes) {
        // Room must be strictly more than bytes. A null folder has no room.
        return folder != null && folder.getUsableSpace() > bytes;
    }
}
