package X;

/** One row of a list screen (a header, a text, a contact, a response, …). */
public abstract class ListItem {
    /** The contact the row shows, or null for rows without one. */
    public ContactRow contact;
}
