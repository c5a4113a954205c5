package app.payments.transactiondetails;

/** The names that tie a message's views to the same views on the next screen in a transition. */
public final class MessageViewUtils {
    private MessageViewUtils() {
    }

    private static String keyOf(PaymentMessage message) {
        return message.key.chatJid + "-" + message.key.fromMe + "-" + message.key.id;
    }

    public static String getImageTransitionName(PaymentMessage message) {
        return "thumb-transition-" + keyOf(message);
    }

    public static String getDateTransitionName(PaymentMessage message) {
        return "date-transition-" + keyOf(message);
    }

    public static String getStatusTransitionName(PaymentMessage message) {
        return "status-transition-" + keyOf(message);
    }
}
