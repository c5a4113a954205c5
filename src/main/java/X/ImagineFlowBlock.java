/*
 * Collects a flow inside a coroutine, handing each emitted value to the action along with the
 * running continuation, and finishes when the flow ends. The launcher calls invoke, which builds a
 * fresh copy through create and runs that copy's state machine from label 0.
 */
package X;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A block launched in a scope that collects a flow, handing each value to a suspend action. The
 * id names the caller's block.
 */
public final class ImagineFlowBlock extends SuspendLambda implements Function2 {
    public final kotlin.jvm.functions.Function2 action;
    public final kotlinx.coroutines.flow.Flow flow;
    public final int id;
    public int label;

    public ImagineFlowBlock(kotlin.jvm.functions.Function2 action, kotlinx.coroutines.flow.Flow flow, int id) {
        this(action, flow, id, null);
    }

    private ImagineFlowBlock(kotlin.jvm.functions.Function2 action, kotlinx.coroutines.flow.Flow flow, int id,
            kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.action = action;
        this.flow = flow;
        this.id = id;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ImagineFlowBlock(action, flow, id, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each call runs a new block bound to the given completion, so the run always starts at
        // label 0 whatever this instance's label is.
        return ((ImagineFlowBlock) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Label 0 is the first run. The label moves to 1 before collecting, so a resume after
        // suspension lands in the next branch, which only rethrows a collection failure.
        if (label == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            label = 1;
            FlowCollector collector = (value, continuation) -> action.invoke(value, continuation);
            Object collected = flow.collect(collector, this);
            // When collection suspends, the marker goes back to the coroutine machinery, and the
            // block completes once it is resumed.
            if (collected == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return collected;
            }
        } else if (label == 1) {
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
