/*
 * Keeps the view model subscribed to the voice manager's error state. invokeSuspend turns
 * errorState into a Flow and collects it into a ViewModelStateCollector built from the view model
 * and the integer 21. create and invoke both make a fresh instance over the same view model, and
 * invoke starts it straight away with Unit. label holds the resume point, 0 to start collecting
 * and 1 after collect has suspended.
 */
package com.lanvedor.metaai.voice.ui;

import X.ArrayListUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.Flow;
import X.FlowUtils;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.ViewModelStateCollector;
import X.VoiceManagerUtils;

public final class MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure3 extends SuspendLambda implements Function2 {
    /**
     * 0 means not yet started and 1 means resumed after collect suspended; no other value is
     * handled, so anything else throws.
     */
    public int label;
    public final MetaAiVoiceViewModel viewModel;

    public MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure3(MetaAiVoiceViewModel metaAiVoiceViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = metaAiVoiceViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure3(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure3(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // With label 1 the resumed result is checked for failure, then control falls to the throw
        // because collect has returned.
        if (i != 0) {
            if (i != 1) {
                throw ArrayListUtils.missingBranch();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            Flow asFlow = FlowUtils.asFlow(VoiceManagerUtils.asVoiceManager(this.viewModel.voiceManager).errorState);
            ViewModelStateCollector collector = new ViewModelStateCollector(this.viewModel, 21);
            // Must precede collect: if collect suspends, the next invokeSuspend call must take the
            // resume branch, not start collecting again.
            this.label = 1;
            // Passes COROUTINE_SUSPENDED upward when collect parks, leaving this coroutine to be
            // resumed later.
            if (asFlow.collect(this, collector) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // Collection is not expected to end
        throw CoroutineUtils.neverCompletes();
    }
}
