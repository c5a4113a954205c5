package X;

/** Resolves a chat, or a chat address written as text, to its address. */
public class JidResolver {
    /** The address of the chat. */
    public Jid resolve(ChatInfo chat) {
        return chat.getChatJid();
    }

    /** The address written in the text, or null when invalid; answers at once, without suspending. */
    public Object resolve(String rawJid, kotlin.coroutines.Continuation<?> continuation) {
        // Returns the value instead of suspending, so the caller resumes at once. Invalid or null
        // text gives null.
        return Jid.fromString(rawJid);
    }

    /** A user's address is already resolved: answers it at once, without suspending. */
    public Object resolve(com.lanvedor.jid.UserJid jid, kotlin.coroutines.Continuation<?> continuation) {
        return jid;
    }
}
