package X;

/** A recent search as stored by the status tab's search store (a query, a channel or a contact's status). */
public abstract class RecentSearchEntry extends SearchRecord {
}
