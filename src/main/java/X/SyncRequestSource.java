package X;

/** Why a profile links sync was asked for. */
public enum SyncRequestSource {
    /** The weekly refresh of this user's own links. */
    MY_LINKS_WEEKLY_SYNC,
    /** A contact update notification naming the user. */
    CONTACT_UPDATE_NOTIFICATION,
    /** A contact update notification naming the user by its address hash. */
    CONTACT_UPDATE_SUB_NOTIFICATION
}
