package app.payments.transactiondetails;

import android.view.View;

/** The views a status ad's details panel is made of. */
public class PlaybackPanelContext {
    public final ExpandableLayout expandableLayout;
    public final View overlayView;
    public final View actionButton;

    /**
     * Only holds the three views; PlaybackPanel copies them into its own final fields.
     */
    public PlaybackPanelContext(ExpandableLayout expandableLayout, View overlayView, View actionButton) {
        this.expandableLayout = expandableLayout;
        this.overlayView = overlayView;
        this.actionButton = actionButton;
    }
}
