package com.lanvedor.aiworld.ui.discovery;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function1;
import X.Function2;
import X.ResultKt;
import X.SuspendLambda;
import X.Unit;
import X.FlowCollector;

/**
 * Flow builder body: it runs the given suspend block once and emits the result to the flow's
 * collector. The create method stores that collector in L$0.
 */
public final class AiImmersiveDiscoveryViewModelRunInIoDispatcherClosure2 extends SuspendLambda implements Function2 {
    public final /* synthetic */ Function1 $block;
    public Object L$0;
    public int label;

    public AiImmersiveDiscoveryViewModelRunInIoDispatcherClosure2(Continuation continuation, Function1 block) {
        super(2, continuation);
        this.$block = block;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AiImmersiveDiscoveryViewModelRunInIoDispatcherClosure2 closure = new AiImmersiveDiscoveryViewModelRunInIoDispatcherClosure2(continuation, this.$block);
        closure.L$0 = obj;
        return closure;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((AiImmersiveDiscoveryViewModelRunInIoDispatcherClosure2) CoroutineInvoker.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        FlowCollector collector;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CollectionUtils.illegalCoroutineState();
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            collector = (FlowCollector) this.L$0;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            collector = FlowCollector.of((kotlinx.coroutines.flow.FlowCollector) this.L$0);
            Function1 block = this.$block;
            // The collector is saved across the suspension in block, because the resume path reads
            // it back from L$0.
            this.L$0 = collector;
            this.label = 1;
            obj = block.invoke(this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // L$0 is cleared before emit so the frame no longer holds the collector once it is no
        // longer needed.
        this.L$0 = null;
        this.label = 2;
        // The block's result is emitted exactly once, and label 2 then only finishes the
        // coroutine.
        if (collector.emit(obj, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
