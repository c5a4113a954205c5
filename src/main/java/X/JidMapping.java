package X;

/** What the jid map gives for a user's address: the user's other address (every UserJid is one). */
public interface JidMapping {
}
