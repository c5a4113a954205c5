package X;

/** How a GraphQL query is fetched: whether its answer may come from the cache. */
public final class FetchOptions {
    /** Always from the network. */
    public static final FetchOptions DEFAULT = new FetchOptions(false);

    /**
     * False forces a network fetch, as DEFAULT does.
     */
    public final boolean cacheable;

    public FetchOptions(boolean cacheable) {
        this.cacheable = cacheable;
    }
}
