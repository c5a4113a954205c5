package app.payments.transactiondetails;

/** The owner of a status playback page, told when the page wants to move on. */
public interface PlaybackPageListener {
    void onPageFinished(PlaybackPage page);
}
