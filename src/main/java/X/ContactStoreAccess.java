package X;

import java.util.ArrayList;
import java.util.List;

/** Access to the contact store behind a lazy provider, through its contacts table. */
public final class ContactStoreAccess {
    /** The contact rows of the store, as a table the pickers query. */
    public final Table contactsTable;

    /**
     * The table is built once here, so every query through this access reads the same store.
     */
    private ContactStoreAccess(ContactCache store) {
        this.contactsTable = new Table(store);
    }

    /** The store that {@code provider} gives. */
    public static ContactStoreAccess from(LazyProvider provider) {
        // The provider is asked once, here. What it gives must be a ContactCache, or the cast
        // throws ClassCastException.
        return new ContactStoreAccess((ContactCache) provider.get());
    }

    /** Queries over the store's contact rows. */
    public static final class Table {
        private final ContactCache store;

        Table(ContactCache store) {
            this.store = store;
        }

        /**
         * The phone-book contacts that have no account (no address), in name order when
         * {@code sortByName}; groups only when {@code includeGroups}.
         */
        public List<ContactRow> getNonWhatsAppContacts(boolean sortByName, boolean includeGroups) {
            List<ContactRow> rows = new ArrayList<>();
            for (ContactRow row : store.getContacts(includeGroups)) {
                // A null jid marks a phone-book entry with no account. Any row with a jid is left
                // out, groups included.
                if (row.jid == null) {
                    rows.add(row);
                }
            }
            if (sortByName) {
                // The comparison ignores case. A null name compares as the text "null". List.sort
                // is stable, so equal names keep the store's order.
                rows.sort((a, b) -> String.valueOf(a.getName()).compareToIgnoreCase(String.valueOf(b.getName())));
            }
            return rows;
        }
    }
}
