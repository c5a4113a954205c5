package app.payments.transactiondetails;

/** The transfer state of a message's media: sent or received in full, or failed. */
public class MediaInfo {
    /** The media has been fully downloaded or uploaded. */
    public boolean transferred;
    /** The last upload or download failed. */
    public boolean transferFailed;
}
