package X;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Finds the user's contacts (not groups) whose name or shown name has the query. */
public class ContactsSearchProvider extends SearchProvider {
    public ContactsSearchProvider(ActivityComponent rootComponent) {
        super(rootComponent);
    }

    /** The title a contact is shown and found under. */
    public static String titleOf(ContactRow row) {
        // Fallbacks in order: name, shown name, raw jid, then the jid's text ("null" when jid is
        // null).
        if (row.name != null) {
            return row.name;
        }
        if (row.displayName != null) {
            return row.displayName;
        }
        return row.rawJid != null ? row.rawJid : String.valueOf(row.jid);
    }

    /** One page of the matching contacts, by title. */
    public List<ContactRow> search(String query, int offset, int limit) {
        List<ContactRow> matches = new ArrayList<>();
        // Groups are left out by asking the store with false.
        for (ContactRow row : ContactStore.getInstance().getContacts(false)) {
            if (matches(titleOf(row), query)) {
                matches.add(row);
            }
        }
        // The sort is by title in natural String order, which is case-sensitive (uppercase first).
        // It runs before paging, so offsets count into the sorted list.
        matches.sort(Comparator.comparing(ContactsSearchProvider::titleOf));
        return page(matches, offset, limit);
    }
}
