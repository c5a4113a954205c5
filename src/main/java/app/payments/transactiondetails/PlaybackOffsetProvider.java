/*
 * Supplies the panel offset as the current playback content's progress value.
 */
package app.payments.transactiondetails;

public final class PlaybackOffsetProvider implements OffsetSource {
    private final PlaybackPage page;

    public PlaybackOffsetProvider(PlaybackPage playbackPage) {
        this.page = playbackPage;
    }

    @Override
    public final float getPanelOffset() {
        return this.page.getPlaybackContent().getProgress();
    }
}
