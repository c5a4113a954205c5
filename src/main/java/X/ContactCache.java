package X;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The in-memory cache of known contacts and groups, keyed by address. */
public class ContactCache {
    /**
     * Rows are keyed by the address's raw string, so equal addresses held in different Jid objects
     * share one row.
     */
    private final Map<String, ContactRow> contacts = new ConcurrentHashMap<>();
    /**
     * This uses the same raw-string key as contacts. It is a concurrent set so marks from any
     * thread are kept.
     */
    private final Set<String> acknowledgedGroups = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /** Subtitles already built for groups (member names), by group. */
    public final Map<GroupInfo, String> subtitleCache = new ConcurrentHashMap<>();

    /**
     * The lists are copies owned by the cache, so later changes to a caller's list never show
     * here.
     */
    private final Map<GroupInfo, List<ContactRow>> groupMembers = new ConcurrentHashMap<>();

    /** Records the members of a group (and drops its built subtitle). */
    public void putGroupMembers(GroupInfo group, List<ContactRow> members) {
        // Dropping the old subtitle makes the next loadSubtitle rebuild it from these members.
        groupMembers.put(group, new ArrayList<>(members));
        subtitleCache.remove(group);
    }

    /**
     * Builds the subtitle of a group: its members' names joined by ", ", at most {@code limit}
     * of them (all when negative); kept in {@link #subtitleCache} when {@code store}.
     */
    public static String loadSubtitle(ContactCache cache, GroupInfo group, int limit, boolean store) {
        // An unknown group gives an empty subtitle, and that empty string is still stored when
        // store is true.
        List<ContactRow> members = cache.groupMembers.get(group);
        StringBuilder out = new StringBuilder();
        int count = 0;
        if (members != null) {
            for (ContactRow member : members) {
                // The limit counts names appended, not members scanned. For members A, (no name),
                // B, C with limit 2, the result is "A, B". A limit of 0 gives "".
                if (limit >= 0 && count >= limit) {
                    break;
                }
                // Without a name, the raw address stands in. Members with neither are skipped and
                // use none of the limit.
                String name = member.getName() != null ? member.getName()
                        : member.jid != null ? member.jid.getRawString() : null;
                if (name == null || name.isEmpty()) {
                    continue;
                }
                // The separator only goes between appended names, never before the first one.
                if (count > 0) {
                    out.append(", ");
                }
                out.append(name);
                count++;
            }
        }
        String subtitle = out.toString();
        if (store) {
            // A stored subtitle stays until putGroupMembers or put for the same group drops it.
            cache.subtitleCache.put(group, subtitle);
        }
        return subtitle;
    }

    /** Adds or replaces the row of a contact or group. */
    public void put(ContactRow row) {
        // A row without an address is ignored, with no error.
        if (row.jid != null) {
            contacts.put(row.jid.getRawString(), row);
            // A group's new row drops its built subtitle. Its recorded members are kept.
            if (row.jid instanceof GroupInfo) {
                subtitleCache.remove((GroupInfo) row.jid);
            }
        }
    }

    /** The row of the contact, group or newsletter with the address; null when unknown. */
    public ContactRow getContact(Jid jid) {
        // A null address gives null, not an exception.
        return jid == null ? null : contacts.get(jid.getRawString());
    }

    /** The group's jid when this device knows the group (the user is in it); null otherwise. */
    public GroupJid A05(GroupJid jid) {
        // When known, the same jid object passed in is returned.
        return getContact(jid) != null ? jid : null;
    }

    /** The row of the contact, made and kept when unknown. */
    public ContactRow getOrCreateContact(ContactJid jid) {
        // computeIfAbsent is atomic. Concurrent callers for one address get the same row, made
        // once.
        return contacts.computeIfAbsent(jid.getRawString(), key -> new ContactRow(jid));
    }

    /** The row of the WhatsApp user, made and kept when unknown. */
    public ContactRow getContactRow(com.lanvedor.jid.UserJid jid) {
        return getOrCreateContact(jid);
    }

    /** The row of the group; null when unknown. */
    public ContactRow getGroupInfo(GroupJid jid) {
        return getContact(jid);
    }

    /** All rows. */
    public List<ContactRow> getContacts() {
        // This is a snapshot. Its order follows the map, which is unspecified and may change as
        // rows are added.
        return new ArrayList<>(contacts.values());
    }

    /** All rows; groups only when asked for. */
    public ArrayList<ContactRow> getContacts(boolean includeGroups) {
        ArrayList<ContactRow> out = new ArrayList<>();
        for (ContactRow row : contacts.values()) {
            // With includeGroups false, every row whose isGroup is true is left out.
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
        // Acknowledging twice is harmless, and so is removing an address that was never marked.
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

    /** The row of the contact: the kept one, else a new row for the address (null for no address). */
    public ContactRow findContact(Jid jid) {
        ContactRow row = getContact(jid);
        // Unlike getOrCreateContact, the new row is not kept, so each call for an unknown contact
        // gives a different object. An unknown non-contact address gives null.
        if (row == null && jid instanceof ContactJid) {
            row = new ContactRow((ContactJid) jid);
        }
        return row;
    }

    /** The contact rows for a picker: by name when sorted, groups only when asked for. */
    public java.util.ArrayList<ContactRow> getContactItems(boolean sorted, boolean includeGroups) {
        ArrayList<ContactRow> out = new ArrayList<>();
        for (ContactRow row : contacts.values()) {
            if (includeGroups || !row.isGroup()) {
                out.add(row);
            }
        }
        if (sorted) {
            // String.valueOf turns a null name into "null", so nameless rows sort as that word.
            // List.sort is stable, so ties keep map order.
            out.sort((a, b) -> String.valueOf(a.getName()).compareToIgnoreCase(String.valueOf(b.getName())));
        }
        return out;
    }

    /** The group's members as recorded (none when nothing was recorded). */
    public List<ContactRow> getGroupMembers(GroupInfo group) {
        List<ContactRow> members = groupMembers.get(group);
        // A fresh list is returned every time. Changing it leaves the cache untouched.
        return members != null ? new ArrayList<>(members) : new ArrayList<>();
    }

    /** The user's own identity, as the cache knows it. */
    public final MeManager me = new MeManager();

    /**
     * The row of the WhatsApp user (made and kept when unknown), with its place among the known
     * rows (position) and their number (size) filled in.
     */
    public ContactRow getRow(com.lanvedor.jid.UserJid jid) {
        // The row is made and kept before the snapshot, so it is normally among all.
        ContactRow row = getContactRow(jid);
        List<ContactRow> all = getContacts();
        // position follows map order, not name order. With 3 rows and this one second, position is
        // 1 and size is 3. It is -1 if put replaced the row in between.
        row.position = all.indexOf(row);
        row.size = all.size();
        return row;
    }

    /** Whether a row with the address is kept. */
    public boolean containsJid(Jid jid) {
        return getContact(jid) != null;
    }

    /** The row of the group chat, or null. */
    public ContactRow getContact(GroupChatKey group) {
        // The cast picks getContact(Jid). Without it the call would resolve back to this method
        // and recurse.
        return getContact((Jid) group);
    }

    /** The row of the group, or null. */
    public ContactRow getContact(GroupJid group) {
        // The cast is needed, since an uncast GroupJid would select this same overload and
        // recurse.
        return getContact((Jid) group);
    }
}
