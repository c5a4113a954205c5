package X;

import kotlinx.coroutines.flow.FlowKt;

/**
 * A view model's UI state as its screen collects it: the state's values, after a start action run
 * on each new collection (e.g. loading the state the first time).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class UiStateProducer extends FlowWrapper {

    /** {@code onStart} is a suspend function (collector, continuation); the int is the compiler's variant tag. */
    public UiStateProducer(kotlin.jvm.functions.Function2 onStart, Object state, int variant) {
        // onStart runs before the first value on every new collection, not once; a second
        // collector runs it again.
        super(FlowKt.onStart(FlowOps.toFlow(state), (kotlin.jvm.functions.Function2) (collector, continuation) ->
                onStart.invoke(collector, SuspendLambda.handle((kotlin.coroutines.Continuation) continuation))));
    }
}
