package app.payments.transactiondetails;

import X.ArrayListUtils;
import X.ContactCache;
import X.ContactNameFormatter;
import X.ContactRow;
import X.GroupInfo;
import X.GroupJid;
import X.Jid;

/** Builds the names that chat lists and titles show, looking chats up in the contact cache. */
public class ChatNameFormatter extends ContactNameFormatter {
    private static ChatNameFormatter instance;

    private final ContactCache contactCache;

    public ChatNameFormatter(ContactCache contactCache) {
        this.contactCache = contactCache;
    }

    /**
     * Synchronized so two threads cannot each create an instance; the first call fixes the contact
     * cache for all later ones.
     */
    public static synchronized ChatNameFormatter getInstance() {
        if (instance == null) {
            instance = new ChatNameFormatter(ArrayListUtils.appService(ContactCache.class));
        }
        return instance;
    }

    /** The contact's shown name. */
    public String getDisplayName(ContactRow contact) {
        return formatName(contact);
    }

    /** The first word of the contact's shown name (for senders in group rows). */
    public String getShortName(ContactRow contact) {
        // Trimmed first, so "  Ann Lee" gives "Ann"; a name without a space is returned whole.
        String name = formatName(contact).trim();
        int space = name.indexOf(' ');
        return space > 0 ? name.substring(0, space) : name;
    }

    /** The group's shown name, or "" when the group is not known. */
    public String getGroupName(GroupInfo group) {
        return group == null ? "" : getGroupName(group.getGroupJid());
    }

    /** The group's shown name, or "" when the group is not known. */
    public String getGroupName(GroupJid jid) {
        ContactRow row = jid == null ? null : contactCache.getGroupInfo(jid);
        // An unknown group and a group without a name both give "".
        return row == null || row.name == null ? "" : row.name;
    }

    /** The title of the chat with jid: its contact's or group's shown name, else the address. */
    public String formatTitle(Jid jid) {
        if (jid == null) {
            return "";
        }
        ContactRow row = contactCache.getContact(jid);
        // An unknown address shows its raw text rather than an empty title.
        return row != null ? formatName(row) : jid.getRawString();
    }
}
