package X;

/** A cold flow made from a suspend block (here, the throttling one): a {@link SuspendFunctionFlow}. */
public final class ThrottledFlow extends SuspendFunctionFlow {
    public ThrottledFlow(kotlin.jvm.functions.Function2 block) {
        // Cold: the block runs again for every collection.
        super(block);
    }
}
