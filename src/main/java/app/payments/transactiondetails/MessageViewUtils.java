package app.payments.transactiondetails;

/** The names that tie a message's views to the same views on the next screen in a transition. */
public final class MessageViewUtils {
    private MessageViewUtils() {
    }

    private static String keyOf(PaymentMessage message) {
        // Joins chat, fromMe and id, so the same id in two chats, or sent versus received, gives
        // different names.
        return message.key.chatJid + "-" + message.key.fromMe + "-" + message.key.id;
    }

    /**
     * The distinct prefixes keep a message's image, date and status names apart.
     */
    public static String getImageTransitionName(PaymentMessage message) {
        return "thumb-transition-" + keyOf(message);
    }

    public static String getDateTransitionName(PaymentMessage message) {
        return "date-transition-" + keyOf(message);
    }

    public static String getStatusTransitionName(PaymentMessage message) {
        return "status-transition-" + keyOf(message);
    }

    /**
     * Shows a media row's transfer controls: while a transfer runs (inProgress) the progress and
     * its cancel control, with the progress indeterminate when the size is unknown; otherwise the
     * control button (download, upload or retry).
     */
    public static void updateControlVisibility(boolean inProgress, boolean indeterminate, android.view.View frame,
            android.widget.ProgressBar progressBar, android.view.View cancelButton, android.view.View controlButton) {
        progressBar.setVisibility(inProgress ? android.view.View.VISIBLE : android.view.View.GONE);
        // Indeterminate only while inProgress, so a hidden bar is reset to determinate.
        progressBar.setIndeterminate(inProgress && indeterminate);
        cancelButton.setVisibility(inProgress ? android.view.View.VISIBLE : android.view.View.GONE);
        // The cancel and control buttons are never shown together.
        controlButton.setVisibility(inProgress ? android.view.View.GONE : android.view.View.VISIBLE);
    }
}
