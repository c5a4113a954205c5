/*
 * Collects the RTC manager's speaking flow into an RtcStateCollector built from the same manager,
 * the view model and the integer 32. invokeSuspend casts the manager to RtcVoiceManagerImpl and
 * reads speakingFlow as a Flow. create and invoke each build a fresh instance over the same
 * manager and view model, and invoke goes through CoroutineInvoker.create. label tells a first
 * entry (0) from a resume after collect suspended (1), and a return from collect ends in the
 * neverCompletes throw.
 */
package com.lanvedor.metaai.voice.ui;

import X.ArrayListUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.Flow;
import X.FlowUtils;
import X.Function2;
import X.ResultUtils;
import X.RtcStateCollector;
import X.RtcVoiceManager;
import X.RtcVoiceManagerImpl;
import X.SuspendLambda;
import X.Unit;

public final class MetaAiVoiceViewModelOnListeningStartedClosure1x1x2 extends SuspendLambda implements Function2 {
    /**
     * Resume point: 0 starts the collection, 1 follows a suspended collect, and other values
     * throw.
     */
    public int label;
    public final RtcVoiceManager rtcVoiceManager;
    public final MetaAiVoiceViewModel viewModel;

    public MetaAiVoiceViewModelOnListeningStartedClosure1x1x2(RtcVoiceManager rtcVoiceManager, MetaAiVoiceViewModel metaAiVoiceViewModel, Continuation continuation) {
        super(2, continuation);
        this.rtcVoiceManager = rtcVoiceManager;
        this.viewModel = metaAiVoiceViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MetaAiVoiceViewModelOnListeningStartedClosure1x1x2(this.rtcVoiceManager, this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((MetaAiVoiceViewModelOnListeningStartedClosure1x1x2) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Resuming with label 1 only checks the result for failure before falling through to the
        // throw.
        if (i != 0) {
            if (i != 1) {
                throw ArrayListUtils.missingBranch();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // Requires the concrete RtcVoiceManagerImpl class; a different RtcVoiceManager makes
            // this cast throw ClassCastException.
            Flow asFlow = FlowUtils.asFlow(((RtcVoiceManagerImpl) this.rtcVoiceManager).speakingFlow);
            RtcStateCollector collector = new RtcStateCollector(this.rtcVoiceManager, this.viewModel, 32);
            // Recorded before collect so that a resume after suspension does not start a second
            // collection of speakingFlow.
            this.label = 1;
            if (asFlow.collect(this, collector) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // Collection is not expected to end
        throw CoroutineUtils.neverCompletes();
    }
}
