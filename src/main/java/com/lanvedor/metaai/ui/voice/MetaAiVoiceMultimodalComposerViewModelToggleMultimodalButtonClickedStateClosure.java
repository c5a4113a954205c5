/*
 * Applies the pressed or released state of the multimodal button to the view model's isSending
 * flag. A press is written immediately. A release first waits 100 ms through delay and is written
 * after resuming. Both paths end at the same setFlag call, so isSending receives the clicked value
 * unless the coroutine is cancelled during the delay.
 */
package com.lanvedor.metaai.ui.voice;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DelayKt;
import X.Function2;
import X.Preconditions2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class MetaAiVoiceMultimodalComposerViewModelToggleMultimodalButtonClickedStateClosure extends SuspendLambda implements Function2 {
    public int label;
    /**
     * The value written to isSending; false takes the delayed path.
     */
    public final boolean clicked;
    public final MetaAiVoiceMultimodalComposerViewModel viewModel;

    public MetaAiVoiceMultimodalComposerViewModelToggleMultimodalButtonClickedStateClosure(MetaAiVoiceMultimodalComposerViewModel metaAiVoiceMultimodalComposerViewModel, Continuation continuation, boolean z) {
        super(2, continuation);
        this.viewModel = metaAiVoiceMultimodalComposerViewModel;
        this.clicked = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MetaAiVoiceMultimodalComposerViewModelToggleMultimodalButtonClickedStateClosure(this.viewModel, continuation, this.clicked);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((MetaAiVoiceMultimodalComposerViewModelToggleMultimodalButtonClickedStateClosure)CoroutineInvoker.create(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        // Label 1 is reached only after the release delay; the resumption is checked for failure
        // and then falls through to setFlag.
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.unexpectedLabelException();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // Releasing the button is applied after a short delay
            if (!this.clicked) {
                this.label = 1;
                if (DelayKt.delay(this, 100L) == obj2) {
                    return obj2;
                }
            }
        }
        // Example: with clicked false, label becomes 1, the body waits 100 ms, resumes and writes
        // false here; with clicked true, it skips the delay and writes true on the first call.
        Preconditions2.setFlag(this.viewModel.isSending, this.clicked);
        return Unit.INSTANCE;
    }
}
