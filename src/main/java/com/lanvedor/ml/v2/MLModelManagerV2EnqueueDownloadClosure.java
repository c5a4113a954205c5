/*
 * Enqueues a normal download, not a silent one, for a single model type. It looks up the provider
 * for the type, derives the unique work name from the provider spec, and builds a work request
 * from the spec's constraints and the provider. It then starts a logger for that request and hands
 * the request, the logger and the name to the manager's enqueueWork.
 */
package com.lanvedor.ml.v2;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.CursorUtils;
import X.Function2;
import X.MLModelManagerV2;
import X.MLModelProvider;
import X.ModelType;
import X.QplLogger;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.WorkRequest;
import X.WorkRequestFactory;

public final class MLModelManagerV2EnqueueDownloadClosure extends SuspendLambda implements Function2 {
    public int label;

    public final ModelType $mlModelType;

    public final MLModelManagerV2 this$0;

    public MLModelManagerV2EnqueueDownloadClosure(MLModelManagerV2 mlmodelmanagerv2, ModelType modeltype, Continuation continuation) {
        super(2, continuation);
        this.$mlModelType = modeltype;
        this.this$0 = mlmodelmanagerv2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MLModelManagerV2EnqueueDownloadClosure(this.this$0, this.$mlModelType, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        return ((MLModelManagerV2EnqueueDownloadClosure) CoroutineInvoker.create(obj1, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw CollectionUtils.illegalResumeState();
        }
        ResultUtils.throwOnFailure(obj);
        StringBuilder stringbuilder = CollectionUtils.newStringBuilder().append("MLModelManagerV2/enqueueDownload/feature:");
        CursorUtils.append(this.$mlModelType, stringbuilder);
        // false is passed as the last argument here, where the silent update path passes true.
        MLModelProvider provider = MLModelManagerV2.findProvider(this.this$0, this.$mlModelType, false);
        this.this$0.modelConfig.get();
        // The same name, taken from the spec, is passed both to startLogger and to enqueueWork, so
        // the logged run and the queued work share one name.
        String uniqueName = MLModelUtilV2.getUniqueName(provider.getSpec());
        WorkRequest workRequest = WorkRequestFactory.createWorkRequest(provider.getSpec().getConstraints(), provider);
        // The logger is started before the work is enqueued, with false where the silent path
        // passes true, so it is already running when enqueueWork receives it.
        QplLogger logger = MLModelManagerV2.startLogger(this.this$0, this.$mlModelType, provider, uniqueName, false);
        MLModelManagerV2.enqueueWork(workRequest, this.this$0, logger, uniqueName);
        return Unit.INSTANCE;
    }
}
