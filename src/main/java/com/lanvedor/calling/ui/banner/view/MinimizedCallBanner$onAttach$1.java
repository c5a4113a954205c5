/*
 * Runs the banner's state collection through the lifecycle owner. The first step hands $1$1 to
 * repeatOnLifecycle with STARTED and then waits for that call to finish. The label field drives
 * resumption: 0 marks the first entry and 1 marks a return after repeatOnLifecycle suspended.
 */
package com.lanvedor.calling.ui.banner.view;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.LifecycleCoroutines;
import X.LifecycleOwner;
import X.LifecycleState;
import X.MinimizedCallBanner;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class MinimizedCallBanner$onAttach$1 extends SuspendLambda implements Function2 {

    public int label;
    public final LifecycleOwner $lifecycleOwner;
    public final MinimizedCallBanner this$0;

    public MinimizedCallBanner$onAttach$1(LifecycleOwner lifecycleowner, MinimizedCallBanner minimizedcallbanner, Continuation continuation) {
        super(2, continuation);
        $lifecycleOwner = lifecycleowner;
        this$0 = minimizedcallbanner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MinimizedCallBanner$onAttach$1($lifecycleOwner, this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        return ((MinimizedCallBanner$onAttach$1)CoroutineInvoker.createCoroutine(obj1, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        // Label 1 means repeatOnLifecycle has finished, so after the failure check the result is
        // Unit. Any other label throws.
        if(i != 0) {
            if(i != 1)
                throw CollectionUtils.illegalState();
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            LifecycleOwner lifecycleowner = $lifecycleOwner;
            LifecycleState state = LifecycleState.STARTED;
            MinimizedCallBanner$onAttach$1$1 minimizedcallbanner$onattach$1$1 = new MinimizedCallBanner$onAttach$1$1(this$0, null);
            // The label is set before the call, so if the call suspends, resumption takes the
            // label 1 branch instead of starting a second repeatOnLifecycle.
            label = 1;
            if(LifecycleCoroutines.repeatOnLifecycle(state, lifecycleowner, this, minimizedcallbanner$onattach$1$1) == suspended)
                return suspended;
        }
        return Unit.INSTANCE;
    }
}
