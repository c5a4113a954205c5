/*
 * Flow transform body that pipes an upstream FlowSource into a ResponseCollector made from the
 * downstream collector, the view model and the constant 4. create keeps the downstream collector
 * in L$0 for the first pass, which builds the collector and collects the upstream. If collect
 * suspends, the label 1 pass checks the result and returns Unit. The structure matches the sibling
 * transform; the two differ only in the constant passed to ResponseCollector.
 */
package com.lanvedor.aiworld.ui.discovery;

import X.CollectionUtils;
import X.Unit;
import X.FlowSource;
import X.Function2;
import X.Continuation;
import X.CoroutineInvoker;
import X.SuspendLambda;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ResponseCollector;

public final class AiImmersiveDiscoveryViewModel$special$$inlined$transform$2 extends SuspendLambda implements Function2 {
    public final FlowSource $this_transform;
    /**
     * Downstream collector supplied to create and read once, on the first pass.
     */
    public Object L$0;
    public int label;
    public final AiImmersiveDiscoveryViewModel this$0;

    public AiImmersiveDiscoveryViewModel$special$$inlined$transform$2(AiImmersiveDiscoveryViewModel model, Continuation w, FlowSource v) {
        super(2, w);
        $this_transform = v;
        this$0 = model;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        FlowSource v = $this_transform;
        AiImmersiveDiscoveryViewModel model = this$0;
        AiImmersiveDiscoveryViewModel$special$$inlined$transform$2 o1 = new AiImmersiveDiscoveryViewModel$special$$inlined$transform$2(model, continuation, v);
        // Stored on the copy because invokeSuspend builds the collector from L$0, not from its
        // parameter.
        o1.L$0 = o;
        return o1;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return ((AiImmersiveDiscoveryViewModel$special$$inlined$transform$2) CoroutineInvoker.create(o1, o, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.createIllegalState();
            }
            // On resume the only work left is rethrowing a failure that collect reported.
            ResultUtils.throwOnFailure(o);
        } else {
            ResultUtils.throwOnFailure(o);
            Object o1 = L$0;
            FlowSource v = $this_transform;
            AiImmersiveDiscoveryViewModel model = this$0;
            ResponseCollector nl = new ResponseCollector(o1, model, 4);
            // Setting label to 1 first ensures that resumption completes the coroutine instead of
            // collecting the upstream a second time.
            this.label = 1;
            if (v.collect(this, nl) == suspended) {
                return suspended;
            }
        }
        // Returned once collection has ended, on the direct path or after resuming.
        return Unit.INSTANCE;
    }
}
