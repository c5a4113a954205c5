/*
 * Runs on the main dispatcher as the inner step of ConversationRowCallLog$fillView$2 and writes
 * the call label into the row's callLabel view. The outer step computes the name and passes it in
 * with the message and the row, so this step does no lookups and only touches the view.
 */
package com.lanvedor.conversation.conversationrow;

import X.ArrayListUtils;
import X.CallStringUtils;
import X.CollectionUtils;
import X.Continuation;
import X.ConversationRowCallLog;
import X.CoroutineInvoker;
import X.Function2;
import X.SuspendLambda;
import X.ResultUtils;
import X.Unit;
import X.CallMessage;

public final class ConversationRowCallLog$fillView$2$1 extends SuspendLambda implements Function2 {
    public int label;
    public final ConversationRowCallLog this$0;
    public final CallMessage $fMessage;
    public final String $name;

    public ConversationRowCallLog$fillView$2$1(CallMessage callMessage, ConversationRowCallLog conversationRowCallLog, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = conversationRowCallLog;
        this.$fMessage = callMessage;
        this.$name = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConversationRowCallLog conversationRowCallLog = this.this$0;
        CallMessage callMessage = this.$fMessage;
        String str = this.$name;
        return new ConversationRowCallLog$fillView$2$1(callMessage, conversationRowCallLog, str, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ConversationRowCallLog$fillView$2$1) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only a fresh run with label 0 is valid. The body has no suspension point, so label never
        // moves past 0, and any other value throws.
        if (this.label != 0) {
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwOnFailure(obj);
        // The name is formatted into the string resource that getCallResId picks for this message.
        // formatCall gets no extra arguments and a 0, and its result replaces the label text.
        this.this$0.callLabel.setText(ArrayListUtils.formatCall(this.this$0.getResources(), this.$name, ArrayListUtils.emptyArgs(), 0, CallStringUtils.getCallStrings(this.this$0).getCallResId(this.$fMessage)));
        return Unit.INSTANCE;
    }
}
