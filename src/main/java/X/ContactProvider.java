package X;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The addresses of the user's contacts, from the app's contact store, as the pickers list them. */
public class ContactProvider {
    private final ContactCache store;

    public ContactProvider() {
        this(ContactStore.getInstance());
    }

    public ContactProvider(ContactCache store) {
        this.store = store;
    }

    /**
     * The addresses of the contacts whose name contains {@code query} (all when null), in name
     * order; groups only when {@code includeGroups}; only named contacts when {@code namedOnly};
     * business contacts left out when {@code excludeBusinesses}.
     */
    public List getContacts(String query, boolean includeGroups, boolean namedOnly, boolean excludeBusinesses) {
        List<ContactRow> rows = new ArrayList<>();
        String needle = query == null ? null : query.toLowerCase(Locale.ROOT);
        for (ContactRow row : store.getContacts(includeGroups)) {
            String name = row.getName();
            if (row.jid == null || (namedOnly && (name == null || name.isEmpty()))
                    || (excludeBusinesses && row.hasVerifiedName())
                    || (needle != null && (name == null || !name.toLowerCase(Locale.ROOT).contains(needle)))) {
                continue;
            }
            rows.add(row);
        }
        rows.sort((a, b) -> String.valueOf(a.getName()).compareToIgnoreCase(String.valueOf(b.getName())));
        List<ContactJid> jids = new ArrayList<>();
        for (ContactRow row : rows) {
            jids.add(row.jid);
        }
        return jids;
    }
}
