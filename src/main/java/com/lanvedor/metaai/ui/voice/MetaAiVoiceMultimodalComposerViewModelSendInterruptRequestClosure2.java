/*
 * Sends an interrupt request to the voice session and, after a successful send, resets the
 * listening state. The body first flags composerState.interruptRequested. It then serializes a
 * VoiceRequest with no text content and the ORDINAL_0 and ORDINAL_1 constants, sends it through
 * the view model's voice manager and logs the outcome. It never suspends and returns the send
 * result as a Boolean.
 */
package com.lanvedor.metaai.ui.voice;

import X.CollectionUtils;
import X.Constants;
import X.CursorUtils;
import X.StringHelpers;
import X.Continuation;
import X.Function2;
import X.SuspendLambda;
import X.ResultUtils;
import X.ActivityHelper;
import X.ListeningState;
import X.RequestSerializer;
import X.VoiceRequest;
import X.Unit;

import com.lanvedor.metaai.voice.ui.MetaAiVoiceViewModel;

public final class MetaAiVoiceMultimodalComposerViewModelSendInterruptRequestClosure2 extends SuspendLambda implements Function2 {
    public int label;
    public final MetaAiVoiceMultimodalComposerViewModel viewModel;

    public MetaAiVoiceMultimodalComposerViewModelSendInterruptRequestClosure2(MetaAiVoiceMultimodalComposerViewModel metaAiVoiceMultimodalComposerViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = metaAiVoiceMultimodalComposerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MetaAiVoiceMultimodalComposerViewModelSendInterruptRequestClosure2(viewModel, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((MetaAiVoiceMultimodalComposerViewModelSendInterruptRequestClosure2)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (label == 0) {
            ResultUtils.throwOnFailure(obj);
            // The flag is set before sending, so it stays true even when sendRequest returns
            // false.
            viewModel.composerState.interruptRequested = true;
            Integer num = Constants.ORDINAL_0;
            Integer num2 = Constants.ORDINAL_1;
            boolean send = MetaAiVoiceViewModel.getVoiceManager(viewModel).sendRequest(StringHelpers.stringify(RequestSerializer.serialize(new VoiceRequest(null, num, num2, null, null))));
            CursorUtils.appendAndLog(CollectionUtils.newStringBuilder().append("MetaAiVoiceMultimodalComposerViewModel/sendInterruptRequest "), send ? "succeed" : "failed");
            // Only a successful send updates connectionMode. NOT_LISTENING is posted when
            // isMicMuted equals true; any other value of isMicMuted yields LISTENING.
            if (send) {
                MetaAiVoiceMultimodalComposerViewModel metaAiVoiceMultimodalComposerViewModel = viewModel;
                ((MetaAiVoiceViewModel) metaAiVoiceMultimodalComposerViewModel).connectionMode.postState(ActivityHelper.valueEquals(metaAiVoiceMultimodalComposerViewModel.isMicMuted, true) ? ListeningState.NOT_LISTENING : ListeningState.LISTENING);
            }
            return Boolean.valueOf(send);
        }
        throw CollectionUtils.unexpectedLabelException();
    }
}
