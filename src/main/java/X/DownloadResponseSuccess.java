package X;

/** The flow responses were saved. */
public final class DownloadResponseSuccess {
    /**
     * The file the responses were saved to, and how many were saved.
     */
    public final DownloadedResponses responses;

    public DownloadResponseSuccess(DownloadedResponses responses) {
        this.responses = responses;
    }
}
