package X;

/** A view model that provides a screen's UI state and follows the changes of usernames. */
public interface StateProvider {
    /** The username of jid changed from oldUsername (may be null) to newUsername. */
    void onUsernameChanged(String oldUsername, com.lanvedor.jid.UserJid jid, String newUsername);
}
