package app.payments.transactiondetails;

import java.io.File;

/** Where a message's media stands on this device: its file, and whether its transfer finished or failed. */
public class StatusMediaInfo {
    public File file;
    /** The media has been fully downloaded or uploaded. */
    public boolean transferred;
    /** The last upload or download failed. */
    public boolean transferFailed;
    /** The last download failed. */
    public boolean downloadFailed;

    public StatusMediaInfo(File file) {
        this.file = file;
    }
}
