package X;

import java.util.ArrayList;
import java.util.List;

/** The phone's address book as the app knows it: the named contacts of the contact store. */
public class ContactHandler {
    private final ContactCache store;

    public ContactHandler() {
        // This form reads the shared ContactStore instance.
        this(ContactStore.getInstance());
    }

    public ContactHandler(ContactCache store) {
        this.store = store;
    }

    /** The contacts that have a name in the address book (groups left out). */
    public List<ContactRow> getAddressBookContacts() {
        List<ContactRow> rows = new ArrayList<>();
        for (ContactRow row : store.getContacts(false)) {
            // An empty name counts as no name. Groups are already left out by getContacts(false).
            if (row.getName() != null && !row.getName().isEmpty()) {
                rows.add(row);
            }
        }
        return rows;
    }
}
