package X;

import java.util.List;

/** The groups' members as the app knows them. */
public class GroupInfoRepository {
    public final ContactCache contacts;

    public GroupInfoRepository(ContactCache contacts) {
        this.contacts = contacts;
    }

    /** The group's known members (none when the app knows none). */
    public List<ContactRow> getMembers(GroupJid group) {
        // Whatever the contact cache returns for the group, passed through unchanged.
        return contacts.getGroupMembers(group);
    }
}
