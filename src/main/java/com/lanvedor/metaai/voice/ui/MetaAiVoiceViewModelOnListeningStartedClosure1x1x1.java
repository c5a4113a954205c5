/*
 * Collects the RTC manager's listening flow through a debounce step into a view model event
 * collector. invokeSuspend casts the manager to RtcVoiceManagerImpl, wraps its listeningFlow as a
 * SharedFlow, and passes it to FlowOperators.debounce together with a Ticker built from 500 and 1.
 * The result is collected into the ViewModelEventCollector that ViewModelEventCollector.create
 * returns for the view model and 39. This closure, unlike the subscription closures, returns Unit
 * when collection ends instead of throwing.
 */
package com.lanvedor.metaai.voice.ui;

import X.ArrayListUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DebouncedFlow;
import X.FlowOperators;
import X.FlowUtils;
import X.Function2;
import X.ResultUtils;
import X.RtcVoiceManager;
import X.RtcVoiceManagerImpl;
import X.SharedFlow;
import X.SuspendLambda;
import X.Ticker;
import X.Unit;
import X.ViewModelEventCollector;

public final class MetaAiVoiceViewModelOnListeningStartedClosure1x1x1 extends SuspendLambda implements Function2 {
    /**
     * 0 before collecting and 1 after the debounced collect suspended; any other value throws.
     */
    public int label;
    public final RtcVoiceManager rtcVoiceManager;
    public final MetaAiVoiceViewModel viewModel;

    public MetaAiVoiceViewModelOnListeningStartedClosure1x1x1(RtcVoiceManager rtcVoiceManager, MetaAiVoiceViewModel metaAiVoiceViewModel, Continuation continuation) {
        super(2, continuation);
        this.rtcVoiceManager = rtcVoiceManager;
        this.viewModel = metaAiVoiceViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MetaAiVoiceViewModelOnListeningStartedClosure1x1x1(this.rtcVoiceManager, this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((MetaAiVoiceViewModelOnListeningStartedClosure1x1x1) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // On resume with label 1 the result is checked for failure, and then the method returns
        // Unit.
        if (i != 0) {
            if (i != 1) {
                throw ArrayListUtils.missingBranch();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // The field is typed as RtcVoiceManager, but this cast needs an RtcVoiceManagerImpl;
            // any other implementation fails here with ClassCastException.
            SharedFlow listeningFlow = FlowUtils.asSharedFlow(((RtcVoiceManagerImpl) this.rtcVoiceManager).listeningFlow);
            DebouncedFlow debounced = FlowOperators.debounce(new Ticker(500L, 1), listeningFlow);
            ViewModelEventCollector collector = ViewModelEventCollector.create(this.viewModel, 39);
            // Set before collect so that a resume after suspension skips building and collecting a
            // second debounced flow.
            this.label = 1;
            if (debounced.collect(this, collector) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // Reached on either path: when collect returns without suspending, or when the coroutine
        // is resumed after it did.
        return Unit.INSTANCE;
    }
}
