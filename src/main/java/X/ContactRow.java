package X;

/**
 * One contact as the contact lists, pickers and rows show it: its address, names, status and the
 * list's selection state.
 */
public class ContactRow {
    /** The contact's address (null for a row without one). */
    public ContactJid jid;
    /** The address as text, or null. */
    public String rawJid;
    /** The name shown for the contact, or null. */
    public String name;
    /** The name a search result shows (e.g. a username), or null. */
    public String displayName;
    /** The name a search matches against, or null. */
    public String searchName;
    /** The business's verified name, or null. */
    public String verifiedName;
    /** The contact's about text, or null. */
    public String status;
    /** Whether the row is selected in a picker. */
    public boolean selected;
    /** Whether the row is selected in a list of favorites. */
    public boolean isSelected;
    /** The primary contact this one is linked to, or null. */
    public ContactRow primaryContact;
    /** The business profile of a business contact, or null. */
    public BusinessProfile businessProfile;

    public ContactRow(ContactJid jid) {
        this.jid = jid;
        this.rawJid = jid != null ? jid.getRawString() : null;
    }

    /** The name shown for the contact, or null. */
    public String getName() {
        return name;
    }

    /** The address if it is of the given class, else null. */
    public <T> T getJid(Class<T> type) {
        return type.isInstance(jid) ? type.cast(jid) : null;
    }

    /** Same as {@link #getJid(Class)}. */
    public <T> T getAs(Class<T> type) {
        return getJid(type);
    }

    /** The address as the given kind of info (e.g. GroupInfo), else null. */
    public <T> T getInfo(Class<T> type) {
        return getJid(type);
    }

    /** Whether this row is a group. */
    public boolean isGroup() {
        return jid != null && jid.getType() == Jid.TYPE_GROUP;
    }

    /** Whether the contact is a business with a verified name. */
    public boolean hasVerifiedName() {
        return verifiedName != null && !verifiedName.isEmpty();
    }

    /** The primary contact this one is linked to, or null. */
    public ContactRow getPrimaryContact() {
        return primaryContact;
    }

    /** The row's place in the list it was last looked up in (-1 when not in it). */
    public int position = -1;
    /** The size of that list. */
    public int size;

    /** Whether the contact is saved in the phone's address book (it has a saved name). */
    public boolean isAddressBookContact() {
        return name != null && !name.isEmpty();
    }
}
