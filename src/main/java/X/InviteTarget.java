package X;

/** Where the note about sent invites goes: the chat the contacts were invited to. */
public class InviteTarget {
    /**
     * Set once at construction; a target never changes chat.
     */
    public final Jid jid;

    public InviteTarget(Jid jid) {
        this.jid = jid;
    }
}
