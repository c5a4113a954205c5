package X;

/** The flow responses are being saved. */
public final class DownloadResponseLoading {
    /**
     * The one shared instance; it carries no fields, so compare it by identity.
     */
    public static final DownloadResponseLoading INSTANCE = new DownloadResponseLoading();

    private DownloadResponseLoading() {
    }
}
