package app.payments.transactiondetails;

/** What a status playback screen's pages ask of the player that holds them. */
public interface PlaybackController {
    /** The info panel is dragged (0 closed, 1 open). */
    void onPanelSlide(float offset);

    /** Leaves the playback (reason 1: the panel was swiped away, 2: the close button). */
    void exitPlayback(int reason);

    /** The page shown now. */
    int getCurrentPage();
}
