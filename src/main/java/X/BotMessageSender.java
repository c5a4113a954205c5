package X;

/**
 * Sends the user's text messages to AI bots: each becomes an outgoing text message of the bot's
 * chat in the message store, pending until the messaging connection delivers it.
 */
public class BotMessageSender {
    /** An outgoing text message to a bot, with where it was sent from. */
    public static final class BotTextMessage extends ChatMessage {
        public final String text;
        public final BotMetricsEntryPoint entryPoint;
        public final BotMetricsThreadOrigin threadOrigin;
        public final Object quotedMessage;
        public final Object mentions;

        BotTextMessage(MessageKey key, long timestamp, String text, BotMetricsEntryPoint entryPoint,
                BotMetricsThreadOrigin threadOrigin, Object quotedMessage, Object mentions) {
            super(key, timestamp);
            this.type = 0;
            this.text = text;
            this.entryPoint = entryPoint;
            this.threadOrigin = threadOrigin;
            this.quotedMessage = quotedMessage;
            this.mentions = mentions;
        }
    }

    private final MessageStore messageStore;

    public BotMessageSender() {
        this.messageStore = ArrayListUtils.appService(MessageStore.class);
    }

    /** Queues text to the bot chat under messageId (a fresh id when null); returns the stored message. */
    public BotTextMessage sendMessage(ChatInfo chat, BotMetricsEntryPoint entryPoint, BotMetricsThreadOrigin threadOrigin,
            Object quotedMessage, String text, Object mentions, String messageId) {
        ChatJid chatJid = chat.getChatJid();
        // Only contact chats qualify; any other jid throws before anything is stored.
        if (!(chatJid instanceof ContactJid)) {
            throw new IllegalArgumentException("Not a bot chat: " + chatJid);
        }
        // A given messageId is used as is, so two sends with one id build messages with the same
        // key.
        String id = messageId != null ? messageId : java.util.UUID.randomUUID().toString();
        MessageKey key = new MessageKey((ContactJid) chatJid, true, id);
        // The timestamp is wall-clock milliseconds at send time, not at delivery.
        BotTextMessage message = new BotTextMessage(key, System.currentTimeMillis(), text, entryPoint, threadOrigin,
                quotedMessage, mentions);
        // Stored before returning; delivery comes later, so the returned message is still pending.
        messageStore.addMessage(message);
        return message;
    }
}
