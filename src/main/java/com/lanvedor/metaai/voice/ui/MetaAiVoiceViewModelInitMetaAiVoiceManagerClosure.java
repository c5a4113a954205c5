/*
 * Keeps the view model subscribed to the voice manager's listening state. invokeSuspend turns
 * listeningState into a Flow and collects it into a ViewModelStateCollector built from the view
 * model and the integer 19. create and invoke each build a fresh instance bound to the same view
 * model, and invoke starts it at once with Unit. The coroutine has two resume points, kept in
 * label: 0 starts the collection and 1 resumes after collect had suspended.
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

public final class MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure extends SuspendLambda implements Function2 {
    /**
     * Resume point of the state machine: 0 before collection starts, 1 after collect has
     * suspended; any other value reaches the missingBranch throw.
     */
    public int label;
    public final MetaAiVoiceViewModel viewModel;

    public MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure(MetaAiVoiceViewModel metaAiVoiceViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = metaAiVoiceViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // On resume with label 1 the result is checked for a failure and then drops through to the
        // final throw.
        if (i != 0) {
            if (i != 1) {
                throw ArrayListUtils.missingBranch();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            Flow asFlow = FlowUtils.asFlow(VoiceManagerUtils.asVoiceManager(this.viewModel.voiceManager).listeningState);
            ViewModelStateCollector collector = new ViewModelStateCollector(this.viewModel, 19);
            // label is set before collect so that a resume after suspension takes the label 1
            // branch instead of starting a second collection.
            this.label = 1;
            // collect returns COROUTINE_SUSPENDED when it parks, and that marker is passed
            // straight up to the caller unchanged.
            if (asFlow.collect(this, collector) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // Collection is not expected to end
        throw CoroutineUtils.neverCompletes();
    }
}
