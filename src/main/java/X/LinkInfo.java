package X;

/** What a select-community screen links: the group, and the community it goes into once chosen (null before). */
public final class LinkInfo {
    public final Jid groupJid;
    /**
     * Null until a community is chosen, so check it before linking.
     */
    public final Jid parentGroupJid;

    public LinkInfo(Jid groupJid, Jid parentGroupJid) {
        this.groupJid = groupJid;
        this.parentGroupJid = parentGroupJid;
    }
}
