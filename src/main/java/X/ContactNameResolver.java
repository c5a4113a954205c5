package X;

/** Resolves the names a contact picker shows for its rows. */
public class ContactNameResolver extends WaContactNames {
    /** The row's shown name, uncut. */
    public String getDisplayName(ContactRow contact) {
        return formatName(contact);
    }
}
