package X;

import java.util.List;

/** The status lists of the updates tab: recent, viewed and muted updates. */
public class TabState {
    public final List recentItems;
    public final List viewedItems;
    public final List mutedItems;

    public TabState(List recentItems, List viewedItems, List mutedItems) {
        this.recentItems = recentItems;
        this.viewedItems = viewedItems;
        this.mutedItems = mutedItems;
    }

    /** True when one of the rows shows the contact (compared by jid). */
    public static boolean containsContact(ContactRow contact, List items) {
        // A null list holds nothing. Rows with no contact or no jid never match.
        if (items == null) {
            return false;
        }
        for (Object item : items) {
            // Every item must be a ListItem, or the cast throws.
            ContactRow row = ((ListItem) item).contact;
            if (row != null && row.jid != null && row.jid.equals(contact.jid)) {
                return true;
            }
        }
        return false;
    }
}
