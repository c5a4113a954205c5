/*
 * Keeps the view model subscribed to the voice manager's volume state. invokeSuspend turns
 * volumeState into a Flow and collects it into a ViewModelStateCollector built from the view model
 * and the integer 24. create and invoke each make a new instance over the same view model, and
 * invoke starts it right away with Unit. label records whether this is the first entry (0) or a
 * resume after collect suspended (1).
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

public final class MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure7 extends SuspendLambda implements Function2 {
    /**
     * 0 on first entry and 1 after a suspended collect; other values throw through missingBranch.
     */
    public int label;
    public final MetaAiVoiceViewModel viewModel;

    public MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure7(MetaAiVoiceViewModel metaAiVoiceViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = metaAiVoiceViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure7(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure7(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // A resume with label 1 only checks the result for failure, then reaches the throw below.
        if (i != 0) {
            if (i != 1) {
                throw ArrayListUtils.missingBranch();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            Flow asFlow = FlowUtils.asFlow(VoiceManagerUtils.asVoiceManager(this.viewModel.voiceManager).volumeState);
            ViewModelStateCollector collector = new ViewModelStateCollector(this.viewModel, 24);
            // Must be set before collect so that a resume does not subscribe to volumeState a
            // second time.
            this.label = 1;
            // Passes the suspension marker upward when collect parks, so the caller treats this
            // coroutine as still running.
            if (asFlow.collect(this, collector) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // Collection is not expected to end
        throw CoroutineUtils.neverCompletes();
    }
}
