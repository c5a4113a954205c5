package X;

import com.lanvedor.jid.UserJid;

/** The business whose cart a screen works on. */
public final class BusinessJidHolder {
    /**
     * The field is final, so the holder names the same business for its whole life.
     */
    public final UserJid jid;

    public BusinessJidHolder(UserJid jid) {
        this.jid = jid;
    }
}
