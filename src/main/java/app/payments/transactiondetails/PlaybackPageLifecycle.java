package app.payments.transactiondetails;

/** Told when a status page's content starts and finishes playing. */
public interface PlaybackPageLifecycle {
    /**
     * Called as the page's content begins playing; the other when it ends.
     */
    void onPlaybackContentStarted();

    void onPlaybackContentFinished();
}
