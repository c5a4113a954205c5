/*
 * Passes each status from the flow to the captured provider's onStatusChanged. Any Exception
 * thrown by that callback is logged and swallowed, so one failed notification does not end the
 * collection, and later statuses are still delivered.
 */
package com.lanvedor.ml.v2;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.MLModelProvider;
import X.ModelStatus;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.util.Log;

public final class MLModelManagerV2GetFlowClosure1x5 extends SuspendLambda implements Function2 {
    public Object L$0;

    public int label;

    public final MLModelProvider $provider;

    public MLModelManagerV2GetFlowClosure1x5(MLModelProvider mlmodelprovider, Continuation continuation) {
        super(2, continuation);
        this.$provider = mlmodelprovider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MLModelManagerV2GetFlowClosure1x5 closure = new MLModelManagerV2GetFlowClosure1x5(this.$provider, continuation);
        closure.L$0 = obj;
        return closure;
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        return ((MLModelManagerV2GetFlowClosure1x5) CoroutineInvoker.create(obj1, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw CollectionUtils.illegalResumeState();
        }
        ResultUtils.throwOnFailure(obj);
        // L$0 holds the status stored by create for this value.
        ModelStatus modelstatus = (ModelStatus) this.L$0;
        try {
            this.$provider.onStatusChanged(modelstatus);
        } catch (Exception exception) {
            // Only Exception is caught here; an Error thrown by the provider still propagates out
            // of the coroutine.
            Log.e("MLModelManagerV2/notifyModelDownloadStatus/failed to notify provider", exception);
        }
        return Unit.INSTANCE;
    }
}
