/*
 * Sends a text message into the active voice session of the owning AiSessionUseCaseImpl in a
 * single step. It wraps the captured message in a client message event, serialises that event to
 * JSON and passes the string to the voice manager. It then logs whether the manager reported
 * success. The block never suspends, so only label 0 is valid and any other label throws.
 */
package com.lanvedor.bot.voice.ui;

import X.AiRtcVoiceManager;
import X.AiRtcVoiceManagerImpl;
import X.ClientMessageEvent;
import X.Constants;
import X.Continuation;
import X.CoroutineUtils;
import X.IntegerConstants;
import X.Intrinsics;
import X.Lazy;
import X.MessageJsonWriter;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.TextMessageContent;
import X.ThrowableFactory;
import X.UnitValue;

public final class AiSessionUseCaseImplSendTextMessageClosure2 extends SuspendLambda implements SuspendFunction2 {
    public final String $message;
    public int label;
    public final AiSessionUseCaseImpl this$0;

    public AiSessionUseCaseImplSendTextMessageClosure2(AiSessionUseCaseImpl aiSessionUseCaseImpl, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aiSessionUseCaseImpl;
        this.$message = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AiSessionUseCaseImpl aiSessionUseCaseImpl = this.this$0;
        String str = this.$message;
        return new AiSessionUseCaseImplSendTextMessageClosure2(aiSessionUseCaseImpl, str, continuation);
    }

    @Override // X.SuspendFunction2
    public Object invoke(Object obj, Object obj2) {
        // The object returned by createFromArgs is cast to this class and started with unit as its
        // initial result.
        return ((AiSessionUseCaseImplSendTextMessageClosure2) CoroutineUtils.createFromArgs(obj2, obj, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw ThrowableFactory.newIllegalResumeException();
        }
        ResultUtils.throwOnFailure(obj);
        AiRtcVoiceManager manager = (AiRtcVoiceManager) Lazy.get(this.this$0.aiRtcVoiceManager);
        String str = this.$message;
        AiRtcVoiceManagerImpl managerImpl = (AiRtcVoiceManagerImpl) manager;
        Intrinsics.checkParameterNotNull(str, 0);
        Integer num = Constants.DEFAULT_OPTION;
        // The text goes in the last slot of the content, after two nulls, and the event gets the
        // same DEFAULT_OPTION value in all three of its integer slots; sendMessage reports the
        // outcome as a boolean.
        boolean sent = managerImpl.sendMessage(MessageJsonWriter.toJson(new ClientMessageEvent(new TextMessageContent(null, null, str), num, num, num, null)).toString());
        StringBuilder logBuilder = ThrowableFactory.newStringBuilder();
        // The log line ends in "succeed" or "failed". A failed send does not throw, and the caller
        // gets unit in either case.
        IntegerConstants.appendAndLog(logBuilder.append("AiRtcVoiceManager/sendTextMessage: "), sent ? "succeed" : "failed");
        return UnitValue.INSTANCE;
    }
}
