/*
 * Reacts to status match events for one message by clicking the expanded panel's action button
 * when the event's message key equals that message's key.
 */
package app.payments.transactiondetails;

public final class StatusMatchClickHandler implements StatusMatchListener {
    private final PaymentMessage item;
    private final ExpandedPlaybackPanel matchPanel;

    public StatusMatchClickHandler(PaymentMessage paymentMessage, ExpandedPlaybackPanel expandedPlaybackPanel) {
        this.item = paymentMessage;
        this.matchPanel = expandedPlaybackPanel;
    }

    @Override
    public final void onStatusMatched(StatusMatchEvent event) {
        // The expanded panel must also be a PlaybackPanel, since the cast is not checked.
        PlaybackPanel playbackPanel = (PlaybackPanel) this.matchPanel;
        StatusMatchInfo statusMatchInfo = event.matchInfo;
        // Events without match info or a message key are ignored.
        if (statusMatchInfo != null) {
            PaymentTransactionKey paymentTransactionKey = statusMatchInfo.messageKey;
            if (paymentTransactionKey != null && paymentTransactionKey.equals(this.item.key)) {
                playbackPanel.actionButton.callOnClick();
            }
        }
    }
}
