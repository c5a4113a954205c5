package X;

/** Something that names one chat: a chat address itself, or a stored chat record. */
public interface ChatInfo {
    /** The address of the chat. */
    ChatJid getChatJid();
}
