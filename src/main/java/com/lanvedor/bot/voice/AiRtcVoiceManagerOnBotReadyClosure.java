/*
 * Coroutine body run once the bot is ready that applies the manager's speaker and microphone
 * settings when a voice service exists. When there is no voice service yet, it sets the manager's
 * pendingSpeakerMicUpdate flag instead of updating.
 */
package com.lanvedor.bot.voice;

import X.AiRtcVoiceManager;
import X.CollectionUtils;
import X.Continuation;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.util.Log;

public final class AiRtcVoiceManagerOnBotReadyClosure extends SuspendLambda implements Function2 {
    public int label;
    public final AiRtcVoiceManager this$0;

    public AiRtcVoiceManagerOnBotReadyClosure(AiRtcVoiceManager aiRtcVoiceManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aiRtcVoiceManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AiRtcVoiceManagerOnBotReadyClosure(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new AiRtcVoiceManagerOnBotReadyClosure(this.this$0, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body has no suspension point, so only label 0 is valid, and any other value means an
        // illegal resume.
        if (this.label != 0) {
            throw CollectionUtils.createIllegalStateException();
        }
        // Rethrows if the incoming result carries a failure, before any manager state is touched.
        ResultUtils.throwOnFailure(obj);
        // With no voice service the update cannot run yet, so the flag keeps the request rather
        // than dropping it.
        if (this.this$0.voiceService == null) {
            this.this$0.pendingSpeakerMicUpdate = true;
            Log.w("AiRtcVoiceManager voice service is null, pending speaker/mic update");
        } else {
            AiRtcVoiceManager.updateSpeakerAndMic(this.this$0);
        }
        return Unit.INSTANCE;
    }
}
