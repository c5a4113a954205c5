package X;

/** Which layout the call log screen's header takes for the chat of the calls. */
public enum CallLogTemplateType {
    /** A group chat's calls. */
    LGC,
    /**
     * A one-to-one chat with a saved contact.
     */
    ONE_ON_ONE_IN_CONTACTS,
    ONE_ON_ONE_NOT_IN_CONTACTS,
    /** Not a contact, seen on a companion device (no phone number to show). */
    ONE_ON_ONE_NOT_IN_CONTACTS_COMPANION,
    /** A group call not tied to a group chat. */
    ADHOC_GROUP_CALL,
    /**
     * The call-link layouts, split by whether the call is video or audio.
     */
    CALL_LINK_VIDEO,
    CALL_LINK_AUDIO
}
