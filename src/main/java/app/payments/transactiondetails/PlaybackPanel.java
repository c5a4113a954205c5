package app.payments.transactiondetails;

import android.view.View;

/** A status ad's details panel: its expandable part, the overlay dimming the status, its action button. */
public class PlaybackPanel implements ExpandedPlaybackPanel {
    public final ExpandableLayout expandableLayout;
    public final View overlayView;
    public final View actionButton;

    /**
     * Copies the views out of the context; the panel keeps no reference to the context.
     */
    public PlaybackPanel(PlaybackPanelContext context) {
        this.expandableLayout = context.expandableLayout;
        this.overlayView = context.overlayView;
        this.actionButton = context.actionButton;
    }

    @Override
    public boolean isExpanded() {
        // Read from the layout each time, not stored, so it follows the layout.
        return expandableLayout.isExpanded();
    }
}
