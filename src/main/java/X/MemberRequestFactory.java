package X;

/** Makes the members screen's requests, over the messaging connection (its request executor). */
public class MemberRequestFactory {
    public final LazyDependency connection;

    /**
     * Only stores the connection; nothing is sent from here.
     */
    public MemberRequestFactory(LazyDependency connection) {
        this.connection = connection;
    }
}
