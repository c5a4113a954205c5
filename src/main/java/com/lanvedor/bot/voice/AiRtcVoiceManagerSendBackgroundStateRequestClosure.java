/*
 * Coroutine body that reports a background-state event to the remote side. It wraps the event type
 * in an RtcPayload, builds a request with the background-state type and version constants,
 * serializes it to a string and sends it through the manager's sendRtcMessage. The send result is
 * only logged with the event type, and the body returns Unit either way, so callers cannot see
 * whether the send failed.
 */
package com.lanvedor.bot.voice;

import X.AiRtcVoiceManager;
import X.CollectionUtils;
import X.Constants;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.LogHelper;
import X.ResultUtils;
import X.RtcEventType;
import X.RtcPayload;
import X.RtcRequest;
import X.RtcSerializer;
import X.SuspendLambda;
import X.Unit;

public final class AiRtcVoiceManagerSendBackgroundStateRequestClosure extends SuspendLambda implements Function2 {
    /**
     * The event reported in the payload, copied into every instance that create makes.
     */
    public final RtcEventType $eventType;
    public int label;
    public final AiRtcVoiceManager this$0;

    public AiRtcVoiceManagerSendBackgroundStateRequestClosure(AiRtcVoiceManager aiRtcVoiceManager, RtcEventType rtcEventType, Continuation continuation) {
        super(2, continuation);
        this.$eventType = rtcEventType;
        this.this$0 = aiRtcVoiceManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AiRtcVoiceManagerSendBackgroundStateRequestClosure(this.this$0, this.$eventType, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((AiRtcVoiceManagerSendBackgroundStateRequestClosure) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // With no suspension point, only label 0 is valid.
        if (this.label != 0) {
            throw CollectionUtils.createIllegalStateException();
        }
        ResultUtils.throwOnFailure(obj);
        // The payload carries the event type and an empty string but no token, and the two
        // trailing request fields are null.
        String string = RtcSerializer.serialize(new RtcRequest(new RtcPayload(null, this.$eventType, ""), Constants.BACKGROUND_STATE_REQUEST_TYPE, Constants.BACKGROUND_STATE_VERSION, null, null)).toString();
        // sendRtcMessage reports the outcome as a boolean, which the log line below turns into
        // succeed or failed.
        boolean zSendRtcMessage = this.this$0.sendRtcMessage(string);
        LogHelper.appendAndLog(new StringBuilder().append("AiRtcVoiceManager/sendBackgroundStateRequest ").append(this.$eventType).append(' '),
                zSendRtcMessage ? "succeed" : "failed");
        return Unit.INSTANCE;
    }
}
