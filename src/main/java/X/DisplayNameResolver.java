package X;

/** The name a contact is shown under: its saved name, else its business's verified name, else its number. */
public class DisplayNameResolver {
    /** The contact's display name; empty when it has none at all. */
    public String getDisplayName(ContactRow contact) {
        if (contact.name != null && !contact.name.isEmpty()) {
            return contact.name;
        }
        // The verified name is checked directly here, without hasVerifiedName; an empty one is
        // skipped.
        if (contact.verifiedName != null && !contact.verifiedName.isEmpty()) {
            return contact.verifiedName;
        }
        // A contact with no names and no jid gets "", which resolve turns into null.
        return contact.jid != null ? contact.jid.user : "";
    }

    /** A contact's resolved name (null when it has none). */
    public static final class Resolved {
        public final String name;

        public Resolved(String name) {
            this.name = name;
        }
    }

    /** The contact's display name in {@code style} (all styles use the same order of names here). */
    public Resolved resolve(ContactRow contact, int style) {
        String name = getDisplayName(contact);
        return new Resolved(name.isEmpty() ? null : name);
    }
}
