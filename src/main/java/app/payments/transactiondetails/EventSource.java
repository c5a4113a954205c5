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

    private final java.util.Map<String, GroupMetadata> metadata = new java.util.concurrent.ConcurrentHashMap<>();

    /** Records what is known of the group. */
    public void putMetadata(GroupJid2 group, GroupMetadata groupMetadata) {
        metadata.put(RankingDb.rawOf(group), groupMetadata);
    }

    /** What is known of the group; no members when nothing is. */
    public GroupMetadata getMetadata(GroupJid2 group) {
        GroupMetadata known = metadata.get(RankingDb.rawOf(group));
        return known != null ? known : new GroupMetadata(java.util.Collections.emptySet());
    }
}
