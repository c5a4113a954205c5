package X;

import java.util.List;

/** Reads the address-book contacts of a contact repository for a picker section. */
public final class ContactRepositoryLoader {
    public final ContactHandler repository;

    /** The int argument only selects this overload. */
    public ContactRepositoryLoader(ContactHandler repository, int unused) {
        this.repository = repository;
    }

    /** The repository's named contacts. */
    public List<ContactRow> load() {
        return repository.getAddressBookContacts();
    }
}
