package X;

import java.util.List;

/** The contact list (service 66641) as the favorites suggestions query it: a ContactProvider under another name. */
public class ChatListSource extends ContactProvider {
    public ChatListSource() {
        super();
    }

    /** The same as getContacts: the contacts' addresses, in name order (see ContactProvider). */
    @SuppressWarnings("unchecked")
    public List<ContactJid> query(String query, boolean includeGroups, boolean namedOnly, boolean excludeBusinesses) {
        // Only a pass-through: the same four arguments go to getContacts in the same order, so
        // filtering and order are its own.
        return getContacts(query, includeGroups, namedOnly, excludeBusinesses);
    }
}
