package X;

/** The media-stream client's state once a device was discovered: it holds how to connect to it. */
public class DiscoveredStateDelegate {
    /**
     * Fixed at construction; a different connection needs a new delegate.
     */
    public final ConnectionConfig connectionConfig;

    public DiscoveredStateDelegate(ConnectionConfig connectionConfig) {
        this.connectionConfig = connectionConfig;
    }
}
