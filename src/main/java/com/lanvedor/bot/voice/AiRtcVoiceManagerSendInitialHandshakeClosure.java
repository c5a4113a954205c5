/*
 * Coroutine body that sends the initial handshake. It places the account token in an
 * AccountCenterTokenPayload, builds a request with the handshake type and version constants,
 * serializes it and sends it through the manager. Unlike the background-state request, it returns
 * the send result as a Boolean, which becomes the value of the withContext call in the bot-ready
 * body.
 */
package com.lanvedor.bot.voice;

import X.AccountCenterTokenPayload;
import X.AiRtcVoiceManager;
import X.CollectionUtils;
import X.Constants;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.LogHelper;
import X.ResultUtils;
import X.RtcPayload;
import X.RtcRequest;
import X.RtcSerializer;
import X.SuspendLambda;
import X.Unit;

public final class AiRtcVoiceManagerSendInitialHandshakeClosure extends SuspendLambda implements Function2 {
    /**
     * Token from the linked account lookup, which is null when the flag, account or state was
     * missing, and the request is still built with it.
     */
    public final String $accountCenterToken;
    public int label;
    public final AiRtcVoiceManager this$0;

    public AiRtcVoiceManagerSendInitialHandshakeClosure(AiRtcVoiceManager aiRtcVoiceManager, String str, Continuation continuation) {
        super(2, continuation);
        this.$accountCenterToken = str;
        this.this$0 = aiRtcVoiceManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AiRtcVoiceManagerSendInitialHandshakeClosure(this.this$0, this.$accountCenterToken, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((AiRtcVoiceManagerSendInitialHandshakeClosure) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // There is no suspension point, so any label other than 0 throws.
        if (this.label != 0) {
            throw CollectionUtils.createIllegalStateException();
        }
        ResultUtils.throwOnFailure(obj);
        // The payload slots are the reverse of the background request: the token payload is set,
        // and the event type and string are null.
        String string = RtcSerializer.serialize(new RtcRequest(new RtcPayload(new AccountCenterTokenPayload(this.$accountCenterToken), null, null), Constants.HANDSHAKE_REQUEST_TYPE, Constants.HANDSHAKE_VERSION, null, null)).toString();
        boolean zSendRtcMessage = this.this$0.sendRtcMessage(string);
        LogHelper.appendAndLog(new StringBuilder().append("AiRtcVoiceManager/WAFFLE/sendInitialHandshake "), zSendRtcMessage ? "succeed" : "failed");
        // The Boolean is boxed because the coroutine contract returns Object.
        return Boolean.valueOf(zSendRtcMessage);
    }
}
