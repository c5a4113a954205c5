/*
 * Sends a typed text message to the voice session as a one-shot coroutine body. It sets the
 * composer phase, wraps the message in a TextContent inside a VoiceRequest, and serializes that to
 * a string. It then hands the string to the view model's voice manager, logs the outcome and
 * returns it as a Boolean. No step suspends, so the body finishes within its first invokeSuspend
 * call; the hint-click coroutine runs it on the worker context.
 */
package com.lanvedor.metaai.ui.voice;

import X.CollectionUtils;
import X.Constants;
import X.CursorUtils;
import X.StringHelpers;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.SuspendLambda;
import X.ResultUtils;
import X.RequestSerializer;
import X.TextContent;
import X.VoiceRequest;
import X.Unit;

import com.lanvedor.metaai.voice.ui.MetaAiVoiceViewModel;

public final class MessageRequestSender extends SuspendLambda implements Function2 {
    public int label;
    public final MetaAiVoiceMultimodalComposerViewModel viewModel;
    public final String message;

    public MessageRequestSender(MetaAiVoiceMultimodalComposerViewModel metaAiVoiceMultimodalComposerViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = metaAiVoiceMultimodalComposerViewModel;
        this.message = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured view model and message into a new instance bound to the given
        // continuation; the first argument is ignored.
        return new MessageRequestSender(this.viewModel, this.message, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((MessageRequestSender)CoroutineInvoker.create(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only state 0 exists because nothing here suspends; any other label reaches the throw
        // below.
        if (label == 0) {
            ResultUtils.throwOnFailure(obj);
            MetaAiVoiceMultimodalComposerViewModel metaAiVoiceMultimodalComposerViewModel = viewModel;
            Integer num = Constants.ORDINAL_1;
            metaAiVoiceMultimodalComposerViewModel.setComposerPhase(num);
            // The fourth request field follows the composer mode: mode 1 gives ORDINAL_1, and any
            // other mode gives ORDINAL_0, so a composer in mode 3 sends ORDINAL_0 there.
            Integer num2 = viewModel.composerState.mode.intValue() == 1 ? num : Constants.ORDINAL_0;
            TextContent textContent = new TextContent(null, null, message);
            String request = StringHelpers.stringify(RequestSerializer.serialize(new VoiceRequest(textContent, num, num, num2, null)));
            // The send result is both logged and returned, so a caller awaiting this body sees
            // false when the voice manager rejects the request.
            boolean send = MetaAiVoiceViewModel.getVoiceManager(viewModel).sendRequest(request);
            CursorUtils.appendAndLog(CollectionUtils.newStringBuilder().append("MetaAiVoiceMultimodalComposerViewModel/sendMessageRequest "), send ? "succeed" : "failed");
            return Boolean.valueOf(send);
        }
        throw CollectionUtils.unexpectedLabelException();
    }
}
