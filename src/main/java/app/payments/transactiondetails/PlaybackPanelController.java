/*
 * Playback panel built from a panel context, with no behavior added.
 */
package app.payments.transactiondetails;

public class PlaybackPanelController extends PlaybackPanel {
    public PlaybackPanelController(PlaybackPanelContext playbackPanelContext) {
        super(playbackPanelContext);
    }
}
