package X;

/** The names of the group chats the app knows. */
public class GroupNameResolver {
    /** The group's name, or null when the app knows none. */
    public String getGroupName(Jid group) {
        ContactRow row = ContactStore.getInstance().getContact(group);
        String name = row == null ? null : row.getName();
        // An empty name is treated like no name, and both give null.
        return name == null || name.isEmpty() ? null : name;
    }
}
