package X;

/** Builds the names shown for contacts: the saved name, else the business name, else the number. */
public class ContactNameFormatter {
    /** The contact's shown name. */
    public String formatName(ContactRow contact) {
        if (contact.name != null && !contact.name.isEmpty()) {
            return contact.name;
        }
        if (contact.hasVerifiedName()) {
            return contact.verifiedName;
        }
        if (contact.jid != null) {
            return contact.jid.getType() == Jid.TYPE_USER ? "+" + contact.jid.user : contact.jid.user;
        }
        return "";
    }

    /** The contact's shown name, cut to maxLength characters when maxLength is not negative. */
    public String getDisplayName(ContactRow contact, int maxLength) {
        String name = formatName(contact);
        return maxLength >= 0 && name.length() > maxLength ? name.substring(0, maxLength) : name;
    }

    /** The contact's name as shown (as formatName). */
    public String getName(ContactRow contact) {
        return formatName(contact);
    }
}
