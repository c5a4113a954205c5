/*
 * Starts one collection job for each model provider that is enabled and not stale, each launched
 * in the scope this coroutine receives. The manager's models map is read once, and its providers
 * are filtered into a new list before any launch happens, so a provider that fails the check, such
 * as a disabled one, gets no job. create stores the receiver scope in L$0, and invokeSuspend casts
 * it back to LaunchScope.
 */
package com.lanvedor.ml.v2;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.CoroutineLauncher;
import X.Function2;
import X.LaunchScope;
import X.MLModelManagerV2;
import X.MLModelProvider;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class MLModelManagerV2Closure extends SuspendLambda implements Function2 {
    public Object L$0;

    public int label;

    public final MLModelManagerV2 this$0;

    public MLModelManagerV2Closure(MLModelManagerV2 mlmodelmanagerv2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mlmodelmanagerv2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MLModelManagerV2Closure closure = new MLModelManagerV2Closure(this.this$0, continuation);
        closure.L$0 = obj;
        return closure;
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        return ((MLModelManagerV2Closure) CoroutineInvoker.create(obj1, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw CollectionUtils.illegalResumeState();
        }
        ResultUtils.throwOnFailure(obj);
        // L$0 is the receiver object stored by create, expected here to be the launch scope.
        LaunchScope scope = (LaunchScope) this.L$0;
        Collection providers = this.this$0.models.values();
        for (Object ignored : providers) {
        }
        MLModelManagerV2 mlmodelmanagerv2 = this.this$0;
        ArrayList arraylist = CollectionUtils.newArrayList();
        for (Object element : providers) {
            MLModelProvider provider = (MLModelProvider) element;
            // A provider is kept only when both checks pass: isEnabled is true and the manager
            // does not report its spec name as stale; for example, an enabled provider whose name
            // is stale is skipped.
            if (provider.isEnabled() && !mlmodelmanagerv2.isStale(provider.getSpec().name)) {
                arraylist.add(element);
            }
        }
        for (Object ignored : arraylist) {
        }
        MLModelManagerV2 manager = this.this$0;
        Iterator iterator = arraylist.iterator();
        while (iterator.hasNext()) {
            // Each kept provider's flow is looked up by spec name and passed to launch with the
            // same shared scope, one launch per provider.
            CoroutineLauncher.launch(scope, manager.getFlow(((MLModelProvider) iterator.next()).getSpec().name));
        }
        return Unit.INSTANCE;
    }
}
