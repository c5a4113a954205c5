package X;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The in-memory cache of known contacts and groups, keyed by address. */
public class ContactCache {
    private final Map<String, ContactRow> contacts = new ConcurrentHashMap<>();
    private final Set<String> acknowledgedGroups = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /** Subtitles already built for groups (member names), by group. */
    public final Map<GroupInfo, String> subtitleCache = new ConcurrentHashMap<>();

    /** Adds or replaces the row of a contact or group. */
    public void put(ContactRow row) {
        if (row.jid != null) {
            contacts.put(row.jid.getRawString(), row);
            if (row.jid instanceof GroupInfo) {
                subtitleCache.remove((GroupInfo) row.jid);
            }
        }
    }

    /** The row of the contact, group or newsletter with the address; null when unknown. */
    public ContactRow getContact(Jid jid) {
        return jid == null ? null : contacts.get(jid.getRawString());
    }

    /** The row of the group; null when unknown. */
    public ContactRow getGroupInfo(GroupJid jid) {
        return getContact(jid);
    }

    /** All rows. */
    public List<ContactRow> getContacts() {
        return new ArrayList<>(contacts.values());
    }

    /** All rows; groups only when asked for. */
    public ArrayList<ContactRow> getContacts(boolean includeGroups) {
        ArrayList<ContactRow> out = new ArrayList<>();
        for (ContactRow row : contacts.values()) {
            if (includeGroups || !row.isGroup()) {
                out.add(row);
            }
        }
        return out;
    }

    /** Adds all rows to the list. */
    public void loadInto(ArrayList<ContactRow> out) {
        out.addAll(contacts.values());
    }

    /** Records whether the user has acknowledged the suggestion of the group. */
    public void A0o(GroupJid jid, boolean acknowledged) {
        if (acknowledged) {
            acknowledgedGroups.add(jid.getRawString());
        } else {
            acknowledgedGroups.remove(jid.getRawString());
        }
    }

    /** Whether the address is a known contact. */
    public boolean A13(Jid jid) {
        return getContact(jid) != null;
    }
}
