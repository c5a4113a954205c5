package X;

/** The user's intent on the language screen: get the language model of the row at position, over Wi-Fi only or now. */
public final class ModelDownloadRequest {
    public final boolean isWifi;
    public final int position;

    /**
     * position is a row of the language list; isWifi false means download now.
     */
    public ModelDownloadRequest(boolean isWifi, int position) {
        this.isWifi = isWifi;
        this.position = position;
    }
}
