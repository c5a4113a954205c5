package X;

/** Sets up the sharing of a flow (kotlinx's stateIn/shareIn): the context and upstream to use. */
public final class _443 {
    private _443() {
    }

    /** The sharing of upstream keeping replay values: it is collected as it is, in the scope's own context. */
    public static ChannelPair A02(_169 upstream, int replay) {
        // With an empty context, upstream is collected in the sharing scope, with no dispatcher of
        // its own.
        return new ChannelPair(new _0np(kotlin.coroutines.EmptyCoroutineContext.INSTANCE), upstream);
    }
}
