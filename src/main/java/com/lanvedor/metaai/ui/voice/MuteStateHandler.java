/*
 * Reacts to each mute-state value collected from the call manager. For every value except
 * NOT_APPLICABLE, it first asks the view model to sync its session input mode. Then, only while
 * the current input mode is VOICE, it sets micStatus to MUTE for MUTED and to LISTENING for
 * NOT_MUTED. It never suspends.
 */
package com.lanvedor.metaai.ui.voice;

import X.CollectionUtils;
import X.Continuation;
import X.Function2;
import X.CoroutineInvoker;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.VoiceInputMode;
import X.MicStatus;
import X.MuteState;

public final class MuteStateHandler extends SuspendLambda implements Function2 {
    /**
     * The emitted mute-state value, stored by create so invokeSuspend can read it.
     */
    public Object state;
    public int label;
    public final MetaAiVoiceMultimodalComposerViewModel viewModel;

    public MuteStateHandler(MetaAiVoiceMultimodalComposerViewModel metaAiVoiceMultimodalComposerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = metaAiVoiceMultimodalComposerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies its argument into state on a new handler instance before returning it.
        MuteStateHandler muteStateHandler = new MuteStateHandler(viewModel, continuation);
        muteStateHandler.state = obj;
        return muteStateHandler;
    }

    @Override
    public Object invoke(Object state2, Object obj) {
        return ((MuteStateHandler)CoroutineInvoker.create(obj, state2, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (label == 0) {
            ResultUtils.throwOnFailure(obj);
            Object state = this.state;
            if (state != MuteState.NOT_APPLICABLE) {
                viewModel.syncSessionInputMode();
            }
            // The input mode is read after syncSessionInputMode has run, so this check sees any
            // mode that sync just set. NOT_APPLICABLE and any other state leave micStatus
            // unchanged.
            if (viewModel.inputMode.getCurrent() == VoiceInputMode.VOICE) {
                if (state == MuteState.MUTED) {
                    viewModel.micStatus.setState(MicStatus.MUTE);
                } else if (state == MuteState.NOT_MUTED) {
                    viewModel.micStatus.setState(MicStatus.LISTENING);
                }
            }
            return Unit.INSTANCE;
        }
        throw CollectionUtils.unexpectedLabelException();
    }
}
