package X;

/** A list row that shows one contact (its status, in the updates tab). */
public class ContactListItem extends ListItem {
    public ContactListItem(ContactRow contact) {
        // The row is kept as given, null included.
        this.contact = contact;
    }
}
