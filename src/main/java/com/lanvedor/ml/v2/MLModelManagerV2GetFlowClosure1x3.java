/*
 * Writes each status received from the flow into the repository for one captured model. create
 * stores the incoming ModelStatus in L$0. invokeSuspend converts that status to the repository's
 * form with ModelStatusUtils and then calls updateStatus for the model.
 */
package com.lanvedor.ml.v2;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.MLModel;
import X.MLModelManagerV2;
import X.ModelStatus;
import X.ModelStatusUtils;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.ml.v2.repo.MLModelRepository;

public final class MLModelManagerV2GetFlowClosure1x3 extends SuspendLambda implements Function2 {
    public Object L$0;

    public int label;

    public final MLModelManagerV2 this$0;

    public final MLModel $mlModel;

    public MLModelManagerV2GetFlowClosure1x3(MLModelManagerV2 mlmodelmanagerv2, MLModel mlmodel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mlmodelmanagerv2;
        this.$mlModel = mlmodel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MLModelManagerV2GetFlowClosure1x3 closure = new MLModelManagerV2GetFlowClosure1x3(this.this$0, this.$mlModel, continuation);
        closure.L$0 = obj;
        return closure;
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        return ((MLModelManagerV2GetFlowClosure1x3) CoroutineInvoker.create(obj1, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw CollectionUtils.illegalResumeState();
        }
        ResultUtils.throwOnFailure(obj);
        // L$0 is the status given to create; the body runs once for each value and finishes
        // without suspending, so label stays 0 and any other label is rejected above.
        ModelStatus modelstatus = (ModelStatus) this.L$0;
        ((MLModelRepository) this.this$0.repository.get()).updateStatus(this.$mlModel, ModelStatusUtils.toRepositoryStatus(modelstatus));
        return Unit.INSTANCE;
    }
}
