/*
 * Keeps the view model subscribed to the voice manager's hints state. invokeSuspend turns
 * hintsState into a Flow and collects it into a ViewModelStateCollector made from the view model
 * and the integer 20. create and invoke each build a new instance over the same view model, and
 * invoke runs it immediately with Unit. label records whether the coroutine is starting (0) or
 * resuming after a suspended collect (1).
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

public final class MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure2 extends SuspendLambda implements Function2 {
    /**
     * Resume point: 0 on first entry, 1 once collect has suspended; any other value throws through
     * missingBranch.
     */
    public int label;
    public final MetaAiVoiceViewModel viewModel;

    public MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure2(MetaAiVoiceViewModel metaAiVoiceViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = metaAiVoiceViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure2(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure2(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Resuming with label 1 only checks the result for failure; returning from collect then
        // ends in the throw below.
        if (i != 0) {
            if (i != 1) {
                throw ArrayListUtils.missingBranch();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            Flow asFlow = FlowUtils.asFlow(VoiceManagerUtils.asVoiceManager(this.viewModel.voiceManager).hintsState);
            ViewModelStateCollector collector = new ViewModelStateCollector(this.viewModel, 20);
            // Set before collecting, so a later resume does not subscribe to hintsState a second
            // time.
            this.label = 1;
            // If collect parks, the COROUTINE_SUSPENDED marker is returned so the caller knows
            // this coroutine has not finished.
            if (asFlow.collect(this, collector) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // Collection is not expected to end
        throw CoroutineUtils.neverCompletes();
    }
}
