package common;

import X.ContactJid;

import com.lanvedor.jid.UserJid;

/** A username-change system message: the chat it is in, the user, the old and new usernames and the user's shown name (null for none). */
public final class SystemMessageContent {
    /**
     * The chat the message is written into; in a group this differs from user.
     */
    public final ContactJid jid;
    public final UserJid user;
    public final String oldUsername;
    public final String newUsername;
    /**
     * May be null; none of the fields is checked.
     */
    public final String displayName;

    public SystemMessageContent(ContactJid jid, UserJid user, String oldUsername, String newUsername, String displayName) {
        this.jid = jid;
        this.user = user;
        this.oldUsername = oldUsername;
        this.newUsername = newUsername;
        this.displayName = displayName;
    }
}
