/*
 * Sends a reset-timer request to the voice session. It serializes a VoiceRequest whose only set
 * field is the ORDINAL_2 constant and passes the string to the view model's voice manager. The
 * outcome is logged as succeed or failed and returned as a Boolean. Nothing suspends, so the body
 * finishes in its first invokeSuspend call; the keyboard-event timer lambda runs it on the worker
 * context.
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
import X.RequestSerializer;
import X.VoiceRequest;
import X.Unit;

import com.lanvedor.metaai.voice.ui.MetaAiVoiceViewModel;

public final class ResetTimerRequestSender extends SuspendLambda implements Function2 {
    public int label;
    public final MetaAiVoiceMultimodalComposerViewModel viewModel;

    public ResetTimerRequestSender(MetaAiVoiceMultimodalComposerViewModel metaAiVoiceMultimodalComposerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = metaAiVoiceMultimodalComposerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetTimerRequestSender(viewModel, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ResetTimerRequestSender)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // With no suspension point, label 0 is the only valid state; any other label throws.
        if (label == 0) {
            ResultUtils.throwOnFailure(obj);
            VoiceRequest voiceRequest = new VoiceRequest(null, Constants.ORDINAL_2, null, null, null);
            boolean send = MetaAiVoiceViewModel.getVoiceManager(viewModel).sendRequest(StringHelpers.stringify(RequestSerializer.serialize(voiceRequest)));
            CursorUtils.appendAndLog(CollectionUtils.newStringBuilder().append("MetaAiVoiceMultimodalComposerViewModel/sendResetTimerRequest "), send ? "succeed" : "failed");
            // This Boolean goes back to the caller's withContext, which discards it.
            return Boolean.valueOf(send);
        }
        throw CollectionUtils.unexpectedLabelException();
    }
}
