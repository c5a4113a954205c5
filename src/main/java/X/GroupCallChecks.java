package X;

/** Whether a group's members can be called together. */
public final class GroupCallChecks {
    /** Most people a group call takes, unless the A/B flag sets another limit. */
    public static final int MAX_GROUP_CALL_SIZE = 32;
    /** The A/B flag of the group call size limit. */
    public static final int GROUP_CALL_SIZE_FLAG = 10321;

    private GroupCallChecks() {
    }

    /** The group is known here and has someone besides the user to call. */
    public static boolean isGroupCallable(Object callPermissions, GroupRepository groups, ContactRow group, GroupJid groupJid) {
        GroupParticipants participants = groups.getGroup(groupJid);
        // More than one member means the user plus at least one other. callPermissions and group
        // are not consulted.
        return participants != null && participants.members.size() > 1;
    }

    /** The group is callable and small enough for one group call. */
    public static boolean isGroupCallAllowed(Object callPermissions, GroupRepository groups, GroupManager groupManager, ContactRow group,
            AbConfig abProps, GroupJid groupJid) {
        if (!isGroupCallable(callPermissions, groups, group, groupJid)) {
            return false;
        }
        int limit = abProps.getInt(GROUP_CALL_SIZE_FLAG);
        // A flag value of 0 or less falls back to 32. For example, with limit 0, 32 participants
        // are allowed and 33 refused.
        return groups.getParticipantCount(groupJid) <= (limit > 0 ? limit : MAX_GROUP_CALL_SIZE);
    }
}
