package X;

/** Checks on a contact row as the group screens need them. */
public final class ContactChecks {
    private ContactChecks() {}

    /** Whether the user manages the group (is one of its admins). */
    public static boolean canManage(ContactRow contact) {
        // A non-group row, including one with a null address, is never manageable.
        if (!(contact.jid instanceof GroupJid)) {
            return false;
        }
        MeManager me = ArrayListUtils.appService(MeManager.class);
        GroupRepository groups = ArrayListUtils.appService(GroupRepository.class);
        // Registration is checked first, so the group's admins are only consulted for a registered
        // user.
        return me.isRegistered() && groups.getGroup((GroupJid) contact.jid).admins.contains(me.meJid);
    }
}
