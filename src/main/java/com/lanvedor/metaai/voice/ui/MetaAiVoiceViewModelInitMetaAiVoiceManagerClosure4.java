/*
 * Keeps the view model subscribed to the voice manager's speaking state. invokeSuspend turns
 * speakingState into a Flow and collects it into a ViewModelEventCollector from
 * ViewModelEventCollector.create with the view model and 38, not the ViewModelStateCollector the
 * neighbouring closures use. create and invoke each build a new instance over the same view model,
 * and invoke starts it with Unit. label marks a first entry (0) or a resume after collect
 * suspended (1).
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
import X.ViewModelEventCollector;
import X.VoiceManagerUtils;

public final class MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure4 extends SuspendLambda implements Function2 {
    /**
     * Resume point: 0 starts collection, 1 follows a suspended collect; other values throw through
     * missingBranch.
     */
    public int label;
    public final MetaAiVoiceViewModel viewModel;

    public MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure4(MetaAiVoiceViewModel metaAiVoiceViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = metaAiVoiceViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure4(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure4(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Resuming with label 1 only checks the result for failure before reaching the throw
        // below.
        if (i != 0) {
            if (i != 1) {
                throw ArrayListUtils.missingBranch();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // The collector comes from a factory method rather than a constructor; the flow side
            // follows the same pattern as the other state subscriptions.
            Flow asFlow = FlowUtils.asFlow(VoiceManagerUtils.asVoiceManager(this.viewModel.voiceManager).speakingState);
            ViewModelEventCollector collector = ViewModelEventCollector.create(this.viewModel, 38);
            // Recorded before collect so that a resume after suspension does not open a second
            // subscription to speakingState.
            this.label = 1;
            if (asFlow.collect(this, collector) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // Collection is not expected to end
        throw CoroutineUtils.neverCompletes();
    }
}
