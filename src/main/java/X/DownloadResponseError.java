package X;

/** The flow responses could not be saved. */
public final class DownloadResponseError {
    /**
     * The one shared instance; it carries no fields, so compare it by identity.
     */
    public static final DownloadResponseError INSTANCE = new DownloadResponseError();

    private DownloadResponseError() {
    }
}
