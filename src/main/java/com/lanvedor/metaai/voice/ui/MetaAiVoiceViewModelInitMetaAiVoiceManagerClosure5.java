/*
 * Keeps the view model subscribed to the voice manager's TTS state. invokeSuspend turns ttsState
 * into a Flow and collects it into a ViewModelStateCollector built from the view model and the
 * integer 22. create and invoke each construct a fresh instance over the same view model, and
 * invoke runs it immediately with Unit. label tells a first entry (0) from a resume after a
 * suspended collect (1).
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

public final class MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure5 extends SuspendLambda implements Function2 {
    /**
     * 0 before collecting, 1 after collect suspended; reaching any other value throws.
     */
    public int label;
    public final MetaAiVoiceViewModel viewModel;

    public MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure5(MetaAiVoiceViewModel metaAiVoiceViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = metaAiVoiceViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure5(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure5(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // On resume with label 1 the result is checked for failure, and then the method ends in
        // the throw.
        if (i != 0) {
            if (i != 1) {
                throw ArrayListUtils.missingBranch();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            Flow asFlow = FlowUtils.asFlow(VoiceManagerUtils.asVoiceManager(this.viewModel.voiceManager).ttsState);
            ViewModelStateCollector collector = new ViewModelStateCollector(this.viewModel, 22);
            // Set first so that a suspended collect, when resumed, lands in the label 1 branch
            // instead of subscribing again.
            this.label = 1;
            // When collect parks, the suspension marker is returned unchanged to whoever drives
            // this coroutine.
            if (asFlow.collect(this, collector) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // Collection is not expected to end
        throw CoroutineUtils.neverCompletes();
    }
}
