/*
 * Watches the call manager's mute state and passes each value to a MuteStateHandler. The body
 * reads muteState from the call manager obtained through the view model's callManagerHolder and
 * wraps it as a ValueFlow. It then collects that flow with a handler bound to the same view model,
 * suspending until collection ends. Its only effect on the view model comes through the handler.
 */
package com.lanvedor.metaai.ui.voice;

import X.CollectionUtils;
import X.CollectHelper;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.AbPropsFlags;
import X.FragmentResourceHelper;
import X.ValueFlow;

public final class MetaAiVoiceMultimodalComposerViewModelInitMetaAiVoiceManagerClosure2 extends SuspendLambda implements Function2 {
    public int label;
    public final MetaAiVoiceMultimodalComposerViewModel viewModel;

    public MetaAiVoiceMultimodalComposerViewModelInitMetaAiVoiceManagerClosure2(MetaAiVoiceMultimodalComposerViewModel metaAiVoiceMultimodalComposerViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = metaAiVoiceMultimodalComposerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MetaAiVoiceMultimodalComposerViewModelInitMetaAiVoiceManagerClosure2(viewModel, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Here invoke calls create directly with the receiver and continuation, then runs the new
        // instance from state 0.
        return ((MetaAiVoiceMultimodalComposerViewModelInitMetaAiVoiceManagerClosure2)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            // The mute flow is looked up when the body first runs, not at construction.
            ValueFlow muteStateFlow = AbPropsFlags.asValueFlow(FragmentResourceHelper.getCallManager(viewModel.callManagerHolder).muteState);
            MuteStateHandler muteStateHandler = new MuteStateHandler(viewModel, null);
            // Setting label 1 before collecting means a resume after suspension only rethrows a
            // failure and returns Unit.
            this.label = 1;
            if (CollectHelper.collect(this, muteStateHandler, muteStateFlow) == obj2) {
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
