/*
 * Runs ResetTimerRequestSender on the view model's workerContext, so the reset-timer request is
 * sent there rather than on the calling context. The body suspends in withContext until the sender
 * finishes, then returns Unit. The sender's Boolean result is dropped, so success or failure shows
 * only in that sender's log line.
 */
package com.lanvedor.metaai.ui.voice;

import X.CollectionUtils;
import X.ContextSwitcher;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.SuspendLambda;
import X.ResultUtils;
import X.Unit;

public final class MetaAiVoiceMultimodalComposerViewModelStopServerVoiceTimerWithKeyboardEventClosure1x1 extends SuspendLambda implements Function2 {
    public int label;
    public final MetaAiVoiceMultimodalComposerViewModel viewModel;

    public MetaAiVoiceMultimodalComposerViewModelStopServerVoiceTimerWithKeyboardEventClosure1x1(MetaAiVoiceMultimodalComposerViewModel metaAiVoiceMultimodalComposerViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = metaAiVoiceMultimodalComposerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MetaAiVoiceMultimodalComposerViewModelStopServerVoiceTimerWithKeyboardEventClosure1x1(viewModel, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((MetaAiVoiceMultimodalComposerViewModelStopServerVoiceTimerWithKeyboardEventClosure1x1)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            MetaAiVoiceMultimodalComposerViewModel metaAiVoiceMultimodalComposerViewModel = viewModel;
            this.label = 1;
            // If withContext suspends, the marker is returned, and the coroutine later resumes
            // with label 1, where only a failure is rethrown.
            if (ContextSwitcher.withContext(this, metaAiVoiceMultimodalComposerViewModel.workerContext, new ResetTimerRequestSender(viewModel, null)) == obj2) {
                return obj2;
            }
        } else if (i != 1) {
            throw CollectionUtils.unexpectedLabelException();
        } else {
            ResultUtils.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
