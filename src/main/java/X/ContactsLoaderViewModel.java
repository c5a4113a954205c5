package X;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

/** Loads the contacts a participant picker offers for a group: the user's contacts (groups left out). */
public class ContactsLoaderViewModel extends ViewModel {
    public ContactCache contactCache = ContactStore.getInstance();

    public ContactsResult loadContacts(GroupChatKey group) {
        List<ContactRow> contacts = new ArrayList<>();
        // Groups are asked to be left out, and GroupJid rows are also filtered here. The group
        // argument is not used.
        for (ContactRow row : contactCache.getContacts(false)) {
            if (!(row.jid instanceof GroupJid)) {
                contacts.add(row);
            }
        }
        return new ContactsResult(contacts);
    }
}
