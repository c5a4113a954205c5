/*
 * Handles an expand request by opening the panel's expandable layout, hiding the page controls and
 * marking the panel expanded. It always reports the request as handled.
 */
package app.payments.transactiondetails;

public final class PlaybackExpandCallback implements ExpandAction {
    private final PlaybackPage page;
    private final PlaybackPanel panel;

    public PlaybackExpandCallback(PlaybackPage playbackPage, PlaybackPanel playbackPanel) {
        this.page = playbackPage;
        this.panel = playbackPanel;
    }

    @Override
    public final boolean onExpandRequested() {
        PlaybackPanel playbackPanel = this.panel;
        playbackPanel.expandableLayout.setExpanded(true);
        this.page.hideControls();
        this.page.onPanelExpanded();
        return true;
    }
}
