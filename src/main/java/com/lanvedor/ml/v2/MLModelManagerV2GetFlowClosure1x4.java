/*
 * Emits one captured status to the flow collector it is started with, and suspends if the
 * collector's emit suspends. label marks the resume point: 0 means the emit has not run yet, and 1
 * means it has already run and this call is the resume after a suspension.
 */
package com.lanvedor.ml.v2;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowCollector;
import X.Function2;
import X.ModelStatus;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class MLModelManagerV2GetFlowClosure1x4 extends SuspendLambda implements Function2 {
    public Object L$0;

    public int label;

    public final ModelStatus $latestStatus;

    public MLModelManagerV2GetFlowClosure1x4(ModelStatus modelstatus, Continuation continuation) {
        super(2, continuation);
        this.$latestStatus = modelstatus;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MLModelManagerV2GetFlowClosure1x4 closure = new MLModelManagerV2GetFlowClosure1x4(this.$latestStatus, continuation);
        closure.L$0 = obj;
        return closure;
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        return ((MLModelManagerV2GetFlowClosure1x4) CoroutineInvoker.create(obj1, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.illegalResumeState();
            }
            // This is the resume after emit suspended: only a failure passed in is rethrown, and
            // the status is not emitted a second time.
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            FlowCollector flowcollector = (FlowCollector) this.L$0;
            ModelStatus modelstatus = this.$latestStatus;
            // label is set to 1 before calling emit, so that if emit suspends, the resumed call
            // takes the label-1 branch instead of emitting again.
            this.label = 1;
            if (flowcollector.emit(modelstatus, this) == suspended) {
                // Returning the suspended marker hands control back to the caller, which resumes
                // this same instance later.
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
