/*
 * Runs one cancellation of the download for a single model type on the captured manager, as a
 * coroutine body that never suspends. It passes the stored silent-update flag through and a fixed
 * true as the last argument. create copies the manager, type and flag into a new instance bound to
 * the given continuation, and invoke builds that instance and runs it at once with Unit.
 */
package com.lanvedor.ml.v2;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.MLModelManagerV2;
import X.ModelType;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class MLModelManagerV2CancelDownloadInternalClosure2 extends SuspendLambda implements Function2 {
    public int label;

    public final MLModelManagerV2 this$0;

    public final ModelType $mlModelType;

    public final boolean $isSilentUpdate;

    public MLModelManagerV2CancelDownloadInternalClosure2(MLModelManagerV2 mlmodelmanagerv2, ModelType modeltype, Continuation continuation, boolean flag) {
        super(2, continuation);
        this.this$0 = mlmodelmanagerv2;
        this.$mlModelType = modeltype;
        this.$isSilentUpdate = flag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MLModelManagerV2CancelDownloadInternalClosure2(this.this$0, this.$mlModelType, continuation, this.$isSilentUpdate);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        return ((MLModelManagerV2CancelDownloadInternalClosure2) CoroutineInvoker.create(obj1, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // label is only ever 0 here because the body has no suspension point, so resuming with any
        // other label is rejected.
        if (this.label != 0) {
            throw CollectionUtils.illegalResumeState();
        }
        // A failure passed in as the result is rethrown before the cancellation is attempted.
        ResultUtils.throwOnFailure(obj);
        MLModelManagerV2.cancelDownloadInternal(this.this$0, this.$mlModelType, this.$isSilentUpdate, true);
        return Unit.INSTANCE;
    }
}
