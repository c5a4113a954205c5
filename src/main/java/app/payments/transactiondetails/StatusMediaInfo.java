package app.payments.transactiondetails;

import java.io.File;

/** Where a message's media stands on this device: its file, and whether its transfer finished or failed. */
public class StatusMediaInfo extends MediaInfo {
    /**
     * The file is not final, so it can be set or replaced after construction. downloadFailed
     * starts false.
     */
    public File file;
    /** The last download failed. */
    public boolean downloadFailed;

    public StatusMediaInfo(File file) {
        this.file = file;
    }
}
