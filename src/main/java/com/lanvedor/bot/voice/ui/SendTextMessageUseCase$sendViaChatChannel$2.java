/*
 * The dispatched part of SendTextMessageUseCase.sendTextMessage, run under that use case's
 * dispatcher through withContext. It resolves the use case's lazily held BotMessageSender and
 * sends the captured message to the captured chat. The send also carries the metrics entry point,
 * thread origin and destination id. The block does not suspend, so it completes in one call at
 * label 0 and throws for any other label.
 */
package com.lanvedor.bot.voice.ui;

import X.ThrowableFactory;
import X.Lazy;
import X.ChatInfo;
import X.UnitValue;
import X.SuspendFunction2;
import X.Continuation;
import X.CoroutineUtils;
import X.SuspendLambda;
import X.ResultUtils;
import X.BotMessageSender;
import X.BotMetricsThreadOrigin;
import X.BotMetricsEntryPoint;

public final class SendTextMessageUseCase$sendViaChatChannel$2 extends SuspendLambda implements SuspendFunction2 {
    public final ChatInfo $chatJid;
    public final String $message;
    public final BotMetricsEntryPoint $botMetricsEntryPoint;
    public final BotMetricsThreadOrigin $botMetricsThreadOrigin;
    public final String $destinationId;
    public int label;
    public final SendTextMessageUseCase this$0;

    /**
     * The entry point and thread origin come before the two strings: str is the message text and
     * str2 the destination id. Swapping them still compiles but sends the id as the text.
     */
    public SendTextMessageUseCase$sendViaChatChannel$2(SendTextMessageUseCase sendTextMessageUseCase, ChatInfo chatInfo, BotMetricsEntryPoint entryPoint, BotMetricsThreadOrigin threadOrigin, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = sendTextMessageUseCase;
        this.$chatJid = chatInfo;
        this.$message = str;
        this.$botMetricsEntryPoint = entryPoint;
        this.$botMetricsThreadOrigin = threadOrigin;
        this.$destinationId = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SendTextMessageUseCase sendTextMessageUseCase = this.this$0;
        ChatInfo chatInfo = this.$chatJid;
        String str = this.$message;
        BotMetricsEntryPoint entryPoint = this.$botMetricsEntryPoint;
        BotMetricsThreadOrigin threadOrigin = this.$botMetricsThreadOrigin;
        String str2 = this.$destinationId;
        // The arguments must follow the constructor order, not the field order, or the message and
        // destination id change places.
        return new SendTextMessageUseCase$sendViaChatChannel$2(sendTextMessageUseCase, chatInfo, entryPoint, threadOrigin, str, str2, continuation);
    }

    @Override // X.SuspendFunction2
    public Object invoke(Object obj, Object obj2) {
        return ((SendTextMessageUseCase$sendViaChatChannel$2) CoroutineUtils.createFromArgs(obj2, obj, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw ThrowableFactory.newIllegalResumeException();
        }
        // A failed initial result is rethrown before sending. The sender then gets null in its
        // fourth and sixth slots and the destination id last, and its return value is discarded.
        ResultUtils.throwOnFailure(obj);
        ((BotMessageSender) Lazy.get(this.this$0.botMessageSender)).sendMessage(this.$chatJid, this.$botMetricsEntryPoint, this.$botMetricsThreadOrigin, null, this.$message, null, this.$destinationId);
        return UnitValue.INSTANCE;
    }
}
