package X;

import com.lanvedor.jid.UserJid;

/** What a contact's details card may offer. */
public class ContactCardHelper {
    /** Whether {@code contact} is a person whose card can be viewed, shared or invited to the app. */
    public boolean hasContactCard(ContactRow contact) {
        // instanceof is false for a null address, so such rows have no card.
        return contact.jid instanceof UserJid;
    }
}
