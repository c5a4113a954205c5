package X;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/** Builds flows: from a block, by transforming another, and runs a block in a child coroutine scope. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FlowBuilder {

    private FlowBuilder() {
    }

    /** A cold flow running block (suspend (FlowCollector) -> Unit) for each collector. */
    public static BuiltFlow build(Object block) {
        // Nothing runs until the flow is collected, and the block runs again for each collector.
        return new BuiltFlow(FlowOps.flow(block));
    }

    /** The source transformed by the transform's function. */
    public static TransformedFlow transform(FlowTransform transform, kotlinx.coroutines.flow.Flow source) {
        // The transform's function is applied once to source to build the new flow.
        return new TransformedFlow(FlowTransform.apply(transform.function, source));
    }

    /** The flow run on context (Kotlin's flowOn). */
    public static Flow A00(kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.flow.Flow flow) {
        // flowOn changes the context of the upstream flow only; the collector keeps running in its
        // own context.
        return new FlowWrapper(kotlinx.coroutines.flow.FlowKt.flowOn(flow, context));
    }

    /** coroutineScope { block }: runs block in a child scope and waits for all it started. */
    public static Object A00(Continuation continuation, Object block) {
        // If any child fails, the other children are cancelled and the failure is rethrown here.
        return CoroutineScopeKt.coroutineScope((Function2) block, continuation);
    }
}
