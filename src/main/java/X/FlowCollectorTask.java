package X;

import com.lanvedor.gapenforcement.managers.RulesManager;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects rule inputs for the gap rules manager: each input's rules are evaluated, the result is
 * kept as the manager's latest measurement and handed on to the downstream collector (if any).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FlowCollectorTask implements FlowCollector<Object> {
    private final Object downstream;
    private final RulesManager manager;

    /** The int is the variant tag the compiler gave the collector. */
    public FlowCollectorTask(Object downstream, RulesManager manager, int variant) {
        this.downstream = downstream;
        this.manager = manager;
    }

    @Override
    public Object emit(Object input, kotlin.coroutines.Continuation completion) {
        // evaluateRules either returns the result right away or returns COROUTINE_SUSPENDED and
        // later resumes Deliver with it.
        Object accumulator = RulesManager.evaluateRules((RuleSourceInput) input, manager, new Deliver(completion));
        // When suspended, Deliver does the delivery later, so the marker is passed up unchanged.
        if (accumulator == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return accumulator;
        }
        return deliver(accumulator, completion);
    }

    private Object deliver(Object accumulator, kotlin.coroutines.Continuation continuation) {
        ((MutableStateFlow2) manager.measurementState.getValue()).setValue(accumulator);
        // When downstream is null or not a collector, the result is only stored.
        if (downstream instanceof FlowCollector) {
            return ((FlowCollector) downstream).emit(accumulator, continuation);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Resumed with the evaluation once it completes; then delivers it. */
    private final class Deliver extends ContinuationImpl implements Continuation.Handle {
        private int label;

        Deliver(kotlin.coroutines.Continuation completion) {
            super(completion);
        }

        @Override
        protected Object invokeSuspend(Object result) {
            // A failed evaluation is rethrown toward completion, and nothing is stored.
            kotlin.ResultKt.throwOnFailure(result);
            // The label makes delivery happen only once; a later resume from a suspended
            // downstream emit just passes its result on.
            if (label == 0) {
                label = 1;
                return deliver(result, this);
            }
            // This is the downstream emit's result after it resumes.
            return result;
        }
    }
}
