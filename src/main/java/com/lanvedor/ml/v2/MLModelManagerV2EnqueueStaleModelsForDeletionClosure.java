/*
 * Enqueues a one-time StaleModelDeletionWorkerV2 run for a single model type, using the
 * constraints from that type's provider spec. The unique work name is built by combining the
 * type's enum name with "_stale_deletion". The request is passed to the manager's enqueueWork with
 * no logger.
 */
package com.lanvedor.ml.v2;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.MLModelManagerV2;
import X.MLModelProvider;
import X.ModelType;
import X.OneTimeRequestBuilder;
import X.RequestBuilder;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.WorkRequest;

import com.lanvedor.ml.v2.worker.StaleModelDeletionWorkerV2;

public final class MLModelManagerV2EnqueueStaleModelsForDeletionClosure extends SuspendLambda implements Function2 {
    public int label;

    public final MLModelManagerV2 this$0;

    public final ModelType $mlModelType;

    public MLModelManagerV2EnqueueStaleModelsForDeletionClosure(MLModelManagerV2 mlmodelmanagerv2, ModelType modeltype, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mlmodelmanagerv2;
        this.$mlModelType = modeltype;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MLModelManagerV2EnqueueStaleModelsForDeletionClosure(this.this$0, this.$mlModelType, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        return ((MLModelManagerV2EnqueueStaleModelsForDeletionClosure) CoroutineInvoker.create(obj1, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw CollectionUtils.illegalResumeState();
        }
        ResultUtils.throwOnFailure(obj);
        // The provider is looked up only for its spec constraints; unlike the download paths, the
        // request is not built from the provider itself.
        MLModelProvider provider = MLModelManagerV2.findProvider(this.this$0, this.$mlModelType, false);
        RequestBuilder requestBuilder = new OneTimeRequestBuilder(StaleModelDeletionWorkerV2.class);
        requestBuilder.setConstraints(provider.getSpec().getConstraints());
        WorkRequest workRequest = (WorkRequest) requestBuilder.build();
        // The name depends only on the enum name, so each model type gets its own deletion work
        // name and repeated calls for the same type reuse it.
        String uniqueName = CollectionUtils.concat("_stale_deletion", CollectionUtils.newStringBuilder().append(this.$mlModelType.name()));
        // null is passed for the logger, so no logger is started for this request.
        MLModelManagerV2.enqueueWork(workRequest, this.this$0, null, uniqueName);
        return Unit.INSTANCE;
    }
}
