package X;

import com.lanvedor.jid.UserJid;

/** Names whose profile links are meant: the user's address. */
public final class ProfileLinkKey {
    public final UserJid jid;

    public ProfileLinkKey(UserJid jid) {
        this.jid = jid;
    }

    /**
     * Equality and hash use only the JID, so keys for the same user find the same map entry.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof ProfileLinkKey && jid.equals(((ProfileLinkKey) other).jid);
    }

    @Override
    public int hashCode() {
        return jid.hashCode();
    }
}
