package X;

/** The name a contact is shown under: its saved name, else its business's verified name, else its number. */
public class DisplayNameResolver {
    /** The contact's display name; empty when it has none at all. */
    public String getDisplayName(ContactRow contact) {
        if (contact.name != null && !contact.name.isEmpty()) {
            return contact.name;
        }
        if (contact.verifiedName != null && !contact.verifiedName.isEmpty()) {
            return contact.verifiedName;
        }
        return contact.jid != null ? contact.jid.user : "";
    }
}
