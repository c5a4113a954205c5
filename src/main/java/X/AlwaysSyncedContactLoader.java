package X;

import java.util.Collections;
import java.util.List;

/**
 * One source of contacts for OtherContactsLoader, read whatever its sync state: kind 12 is the
 * address book (a ContactHandler), kind 13 the contact cache (a ContactCache).
 */
public final class AlwaysSyncedContactLoader {
    private final Object source;
    private final int kind;

    public AlwaysSyncedContactLoader(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    /** The contact rows of the source. */
    public List<ContactRow> load() {
        if (source == null) {
            // A null source loads nothing instead of throwing, whatever its kind.
            return Collections.emptyList();
        }
        switch (kind) {
            case 12:
                return ((ContactHandler) source).getAddressBookContacts();
            case 13:
                return ((ContactCache) source).getContacts(false);
            default:
                // Only kinds 12 and 13 are known; a null source has already returned an empty list
                // before this.
                throw new IllegalArgumentException("no contact source of kind " + kind);
        }
    }
}
