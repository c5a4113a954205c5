package X;

/** Makes the phone's call state into a flow from a producer block (kotlinx's callbackFlow). */
public final class CallStateFlowFactory {
    private CallStateFlowFactory() {
    }

    /** A flow whose values the producer sends while it is collected, until it closes. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static kotlinx.coroutines.flow.Flow create(kotlin.jvm.functions.Function2 producer) {
        // callbackFlow is cold: the producer runs anew for each collector, so each gets its own
        // producer.
        return kotlinx.coroutines.flow.FlowKt.callbackFlow(SuspendLambda.programBlock(producer));
    }
}
