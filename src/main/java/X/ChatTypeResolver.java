package X;

/** The chat type the tray's metrics log: 0 none, 1 one-to-one, 2 group, 3 channel. */
public final class ChatTypeResolver {
    private ChatTypeResolver() {
    }

    public static int resolve(ChatInfo chatInfo) {
        if (chatInfo == null) {
            return 0;
        }
        ChatJid jid = chatInfo.getChatJid();
        if (jid instanceof GroupJid) {
            return 2;
        }
        if (jid instanceof NewsletterJid) {
            return 3;
        }
        // Anything else, including a null chat address, counts as one-to-one (1).
        return 1;
    }
}
