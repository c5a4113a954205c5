package common;

/** Which chats the gallery's new empty state is shown for. */
public final class ChatTypeUtils {
    private ChatTypeUtils() {
    }

    /** Whether the chat is a known one: the empty state speaks of the chat's media. */
    public static boolean isSupported(Object chatId) {
        // Any non-null chat id counts as supported, and null never does.
        return chatId != null;
    }
}
