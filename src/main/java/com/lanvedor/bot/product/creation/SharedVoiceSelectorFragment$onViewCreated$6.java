/*
 * Watches the saved-state entry under the "voice_options" key and feeds each emitted value to a
 * VoiceOptionsCollector tied to the fragment. The flow is wrapped with the fragment's lifecycle
 * before collection. The block suspends at most once, inside collect, and after it resumes in
 * state 1 it rethrows any failure and ends.
 */
package com.lanvedor.bot.product.creation;

import X.CollectionUtils;
import X.ComponentBinder;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowLifecycle;
import X.FlowSource;
import X.Function2;
import X.ReadOnlyFlow;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.VoiceOptionsCollector;

public final class SharedVoiceSelectorFragment$onViewCreated$6 extends SuspendLambda implements Function2 {
    public int label;
    public final SharedVoiceSelectorFragment this$0;

    public SharedVoiceSelectorFragment$onViewCreated$6(SharedVoiceSelectorFragment fragment, Continuation completion) {
        super(2, completion);
        this$0 = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SharedVoiceSelectorFragment$onViewCreated$6(this$0, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((SharedVoiceSelectorFragment$onViewCreated$6) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.illegalState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // The flow is looked up by the exact string "voice_options", so it only sees values
            // saved under that key.
            ReadOnlyFlow voiceOptions = ComponentBinder.viewModel(this$0).savedStateHandle.getFlow(CollectionUtils.appContext(), "voice_options");
            FlowSource lifecycleFlow = FlowLifecycle.lifecycleFlow(this$0, voiceOptions);
            SharedVoiceSelectorFragment fragment = this$0;
            VoiceOptionsCollector collector = new VoiceOptionsCollector(fragment, 9);
            // State 1 is set before collect so that resumption goes to the failure check and never
            // starts a second collection.
            this.label = 1;
            if (lifecycleFlow.collect(this, collector) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
