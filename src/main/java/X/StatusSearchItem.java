package X;

/** A recent-search row for a contact's status. */
public class StatusSearchItem extends RecentSearchItem {
    public final Jid jid;

    public StatusSearchItem(Jid jid) {
        this.jid = jid;
    }
}
