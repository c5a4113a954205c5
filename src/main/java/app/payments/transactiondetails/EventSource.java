package app.payments.transactiondetails;

/** The source of group and chat events that the media gallery and the contact ranker share; one for the app. */
public class EventSource {
    private static EventSource instance;

    public static synchronized EventSource getInstance() {
        if (instance == null) {
            instance = new EventSource();
        }
        return instance;
    }

    /** What is known of the group: nothing records group metadata on the device, so no members. */
    public GroupMetadata getMetadata(GroupJid2 group) {
        // Returns a new empty set on every call, whatever the group, null included.
        return new GroupMetadata(java.util.Collections.emptySet());
    }
}
