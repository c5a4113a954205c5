package X;

/** A status-list row: the contact, its jid and shown name, with its latest status when known. */
public class StatusDataItem extends StatusSearchItem {
    public final StatusBase status;
    public final ContactRow contact;
    public final ContactJid jid;
    public final Object thumbnail;
    public final String name;
    public final boolean hasUnread;
    public final boolean muted;

    public StatusDataItem(StatusBase status, ContactRow contact, ContactJid jid, Object thumbnail, String name,
            boolean hasUnread, boolean muted) {
        super(jid);
        this.status = status;
        this.contact = contact;
        this.jid = jid;
        this.thumbnail = thumbnail;
        this.name = name;
        this.hasUnread = hasUnread;
        this.muted = muted;
    }
}
