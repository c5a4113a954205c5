package X;

import java.util.ArrayList;
import java.util.List;

/** Names and labels of contacts for the call screens. */
public final class ContactNameTexts {
    private ContactNameTexts() {
    }

    /** The contact's name as a subtitle. */
    public static TextSubtitle contactName(ContactNameFormatter formatter, ContactRow contact, AbConfig abProps) {
        return new TextSubtitle(formatter.getName(contact));
    }

    /** The label under a call participant: their phone number when they are not in the address book. */
    public static String participantLabel(ContactNameFormatter formatter, ContactRow contact, AbConfig abProps, Jid creatorJid) {
        if (contact.isAddressBookContact()) {
            return "";
        }
        String number = JidFormatting.toUserString(contact.jid);
        return number == null ? "" : PhoneNumberFormatter.INSTANCE.format(number);
    }

    /** The names (contacts or texts) joined by ", ", at most max of them. */
    public static String joinedNames(ContactCache contacts, ContactNameFormatter formatter, AbConfig abProps, List<?> names,
            int max, boolean singleContact, boolean unused1, boolean unused2) {
        List<String> parts = new ArrayList<>();
        for (Object name : names) {
            if (parts.size() == max) {
                break;
            }
            if (name instanceof ContactRow) {
                ContactRow contact = (ContactRow) name;
                parts.add(formatter.getName(contact));
            } else if (name != null) {
                parts.add(name.toString());
            }
        }
        return String.join(", ", parts);
    }
}
