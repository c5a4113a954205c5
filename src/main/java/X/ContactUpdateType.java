package X;

/** The kinds of contact update notification, as the profile links syncs they ask for. */
public final class ContactUpdateType {
    /** A notification naming the updated user. */
    public static final SyncRequestSource CONTACT_UPDATE_NOTIFICATION = SyncRequestSource.CONTACT_UPDATE_NOTIFICATION;
    /** A notification naming the updated user by its address hash. */
    public static final SyncRequestSource CONTACT_UPDATE_SUB_NOTIFICATION = SyncRequestSource.CONTACT_UPDATE_SUB_NOTIFICATION;

    /**
     * This class only holds constants. Each one is the same SyncRequestSource value, so == matches
     * either name.
     */
    private ContactUpdateType() {
    }
}
