package X;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** Loads the "other contacts" section of the pickers: every contact from the address book and the cache, once each. */
public class OtherContactsLoader {
    public final AbConfig abConfig;
    public final ContactHandler contactLoader;
    public final ContactCache cache;

    public OtherContactsLoader() {
        this(new AbConfig(), new ContactHandler(), ContactStore.getInstance());
    }

    public OtherContactsLoader(AbConfig abConfig, ContactHandler contactLoader, ContactCache cache) {
        this.abConfig = abConfig;
        this.contactLoader = contactLoader;
        this.cache = cache;
    }

    /**
     * The contacts of {@code addressBook}, then those of {@code cached} not already listed, in
     * name order; with {@code includeCached} false only the address book is read; with
     * {@code namedOnly} contacts without a name are left out. {@code section} is the picker
     * section asking (Constants.SUGGESTION_SECTION for suggestions).
     */
    public AbstractCollection loadContacts(Integer section, AlwaysSyncedContactLoader addressBook, AlwaysSyncedContactLoader cached, boolean includeCached, boolean namedOnly) {
        // Keyed by raw jid and kept in insertion order. The address book is added first, so its
        // row wins over a cached row for the same contact.
        Map<String, ContactRow> rows = new LinkedHashMap<>();
        add(rows, addressBook, namedOnly);
        if (includeCached) {
            add(rows, cached, namedOnly);
        }
        ArrayList<ContactRow> out = new ArrayList<>(rows.values());
        // Names are compared ignoring case; a null name is compared as the text "null".
        out.sort((a, b) -> String.valueOf(a.getName()).compareToIgnoreCase(String.valueOf(b.getName())));
        return out;
    }

    private static void add(Map<String, ContactRow> rows, AlwaysSyncedContactLoader loader, boolean namedOnly) {
        for (ContactRow row : loader.load()) {
            // A row without a jid cannot be keyed and is always skipped. With namedOnly, rows with
            // null or empty names are skipped too.
            if (row.jid == null || (namedOnly && (row.getName() == null || row.getName().isEmpty()))) {
                continue;
            }
            // putIfAbsent keeps the first row seen for a jid, so duplicates within a single loader
            // also collapse.
            rows.putIfAbsent(row.jid.getRawString(), row);
        }
    }
}
