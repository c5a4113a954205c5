package X;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the contact sections of a picker from the address book and the contact cache; the same
 * service as OtherContactsLoader, seen through the names the lists picker uses.
 */
public class ContactSectionsBuilder extends OtherContactsLoader {
    /** The address book the sections read. */
    public final ContactHandler contactRepository;
    /** The cache of known contacts the sections read. */
    public final ContactCache contactCache;

    public ContactSectionsBuilder() {
        super();
        this.contactRepository = contactLoader;
        this.contactCache = cache;
    }

    /**
     * The contacts of the address book, then those of the cache not already listed (only with
     * includeCached), in name order; with namedOnly contacts without a name are left out. mode is
     * the picker section asking.
     */
    public List<ContactRow> buildSections(Integer mode, ContactRepositoryLoader addressBook, ContactLoader cached, boolean includeCached, boolean namedOnly) {
        Map<String, ContactRow> rows = new LinkedHashMap<>();
        add(rows, addressBook.load(), namedOnly);
        if (includeCached) {
            add(rows, cached.loadAll(), namedOnly);
        }
        ArrayList<ContactRow> out = new ArrayList<>(rows.values());
        out.sort((a, b) -> String.valueOf(a.getName()).compareToIgnoreCase(String.valueOf(b.getName())));
        return out;
    }

    private static void add(Map<String, ContactRow> rows, List<ContactRow> from, boolean namedOnly) {
        for (ContactRow row : from) {
            if (row.jid == null || (namedOnly && (row.getName() == null || row.getName().isEmpty()))) {
                continue;
            }
            rows.putIfAbsent(row.jid.getRawString(), row);
        }
    }
}
