package X;

/** The community whose members are listed: its key and name. */
public class CommunityInfo {
    public final ScopeKey key;
    public final String name;

    /**
     * Both values are kept as given, and null is not rejected.
     */
    public CommunityInfo(ScopeKey key, String name) {
        this.key = key;
        this.name = name;
    }
}
