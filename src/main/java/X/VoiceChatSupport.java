package X;

/** Voice chats: the group calls of large groups, started without ringing everyone. */
public final class VoiceChatSupport {
    /** Groups with more members than a group call takes get a voice chat instead. */
    public static final int MIN_PARTICIPANTS = GroupCallChecks.MAX_GROUP_CALL_SIZE + 1;

    private VoiceChatSupport() {
    }

    /** A group of this size gets a voice chat instead of a ringing group call. */
    public static boolean isVoiceChatAvailable(MeManager meManager, AbConfig abProps, int participantCount) {
        // The threshold is one more than the largest group call, so a group at that maximum still
        // rings.
        return participantCount >= MIN_PARTICIPANTS;
    }

    /** The user can start the group's voice chat now: available and signed in. */
    public static boolean isVoiceChatEnabled(MeManager meManager, AbConfig abProps, int participantCount, boolean ignored) {
        // Loaded first so that meJid is current; a null meJid means not signed in and turns the
        // voice chat off.
        meManager.ensureLoaded();
        return isVoiceChatAvailable(meManager, abProps, participantCount) && meManager.meJid != null;
    }
}
