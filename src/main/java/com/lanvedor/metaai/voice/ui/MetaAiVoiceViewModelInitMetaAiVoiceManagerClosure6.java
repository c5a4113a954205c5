/*
 * Keeps the view model subscribed to the voice manager's audio level state. invokeSuspend turns
 * audioLevelState into a Flow and collects it into a ViewModelStateCollector made from the view
 * model and the integer 23. create and invoke both produce a fresh instance over the same view
 * model, and invoke starts it at once with Unit. label stores the resume point: 0 to begin
 * collecting, 1 after collect has suspended.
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

public final class MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure6 extends SuspendLambda implements Function2 {
    /**
     * Resume point of the state machine; only 0 and 1 are valid, anything else throws.
     */
    public int label;
    public final MetaAiVoiceViewModel viewModel;

    public MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure6(MetaAiVoiceViewModel metaAiVoiceViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = metaAiVoiceViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure6(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure6(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // With label 1 the resumed result is checked for failure and control falls to the throw,
        // since collect has returned.
        if (i != 0) {
            if (i != 1) {
                throw ArrayListUtils.missingBranch();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            Flow asFlow = FlowUtils.asFlow(VoiceManagerUtils.asVoiceManager(this.viewModel.voiceManager).audioLevelState);
            ViewModelStateCollector collector = new ViewModelStateCollector(this.viewModel, 23);
            // Updated before collect so that resuming after suspension does not start a duplicate
            // collection of audioLevelState.
            this.label = 1;
            // Returns COROUTINE_SUSPENDED to the caller when collect parks.
            if (asFlow.collect(this, collector) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // Collection is not expected to end
        throw CoroutineUtils.neverCompletes();
    }
}
