package X;

/** Whether a chat can be called from the calls tab. */
public final class CallEligibility {
    /** The A/B flag with the most participants a group call may have. */
    public static final int MAX_GROUP_CALL_SIZE_FLAG = 2405;
    /** The most participants a group call has when the flag sets none. */
    public static final int DEFAULT_MAX_GROUP_CALL_SIZE = 32;

    private CallEligibility() {
    }

    /** A group can be called when it is known and not larger than a group call may be. */
    public static boolean canCallGroup(WamoUiComponentProvider components, GroupInfoRepository groups, ContactJidResolver resolver,
            ContactRow contact, AbConfig abConfig, GroupJid group) {
        // The group is unknown only when both the contact row and the resolver miss it.
        if (contact == null && resolver.resolve(group) == null) {
            return false;
        }
        int max = abConfig.getInt(MAX_GROUP_CALL_SIZE_FLAG);
        // A flag of 0 or less falls back to 32, and a size equal to the limit is allowed.
        return groups.getMembers(group).size() <= (max > 0 ? max : DEFAULT_MAX_GROUP_CALL_SIZE);
    }
}
