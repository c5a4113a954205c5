package X;

/** A chat as the chat lists hold it: the contact address it is with. */
public interface ChatItem {
    /** The chat's contact address (a user or group), or null when it has none. */
    ContactJid getContactJid();
}
