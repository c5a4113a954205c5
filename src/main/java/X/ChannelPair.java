package X;

/** How a flow is shared: the context its sharing coroutine runs in and the upstream it collects. */
public final class ChannelPair {
    public final _0np context;
    public final _169 upstream;

    /**
     * Both are kept as given, and building the pair starts nothing.
     */
    public ChannelPair(_0np context, _169 upstream) {
        this.context = context;
        this.upstream = upstream;
    }
}
