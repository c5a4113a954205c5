package app.payments.transactiondetails;

/** Told when a media source has been loaded or has failed. */
public interface MediaCallback {
    /**
     * Each call names its source, so one callback can tell several sources apart.
     */
    void onMediaLoaded(MediaSource source);

    void onMediaFailed(MediaSource source);
}
