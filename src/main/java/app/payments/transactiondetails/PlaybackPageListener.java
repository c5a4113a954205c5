package app.payments.transactiondetails;

/** The owner of a status playback page: told when the page wants to move on, or the user asks for a status's info or skips seen ones. */
public interface PlaybackPageListener {
    /**
     * Gets the page itself, so the owner can tell which page moved on.
     */
    void onPageFinished(PlaybackPage page);

    void onInfoClicked(PaymentMessage statusMessage);

    void onSkipViewed(PaymentMessage statusMessage);
}
