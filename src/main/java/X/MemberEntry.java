package X;

import com.lanvedor.jid.UserJid;

/** One member row: the member, its contact row, and whether its photo changed since last shown. */
public final class MemberEntry {
    public final UserJid jid;
    public final ContactRow contact;
    /**
     * Copied from the mapper's flag, so every entry one mapper makes shares the same value.
     */
    public final boolean photoChanged;

    public MemberEntry(UserJid jid, ContactRow contact, boolean photoChanged) {
        this.jid = jid;
        this.contact = contact;
        this.photoChanged = photoChanged;
    }
}
