package app.payments.transactiondetails;

/** A status ad's details panel, as the status-match handler sees it. */
public interface ExpandedPlaybackPanel {
    /**
     * Whether the details panel is open at this moment.
     */
    boolean isExpanded();
}
