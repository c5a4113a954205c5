/*
 * Main-dispatcher step of the fillView$3 branch. It sets the row's callLabel to a fixed string
 * resource, then copies that label text into the content view's content description so both carry
 * the same text. The display name arrives from ConversationRowCallLog$fillView$3, which computes
 * it with getCallLabel and the flag false.
 */
package com.lanvedor.conversation.conversationrow;

import X.CollectionUtils;
import X.Continuation;
import X.ConversationRowCallLog;
import X.CoroutineInvoker;
import X.Function2;
import X.SuspendLambda;
import X.ResultUtils;
import X.ArrayListUtils;
import X.CallStringUtils;
import X.Unit;
import X.CallMessage;

import android.content.res.Resources;

import com.pelnerio.R;

public final class ConversationRowCallLog$fillView$3$1 extends SuspendLambda implements Function2 {
    public int label;
    public final ConversationRowCallLog this$0;
    public final CallMessage $fMessage;
    public final String $name;

    public ConversationRowCallLog$fillView$3$1(CallMessage callMessage, ConversationRowCallLog conversationRowCallLog, String str, Continuation continuation) {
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
        return new ConversationRowCallLog$fillView$3$1(callMessage, conversationRowCallLog, str, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ConversationRowCallLog$fillView$3$1) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body never suspends, so only label 0 is accepted and any other value throws.
        if (this.label != 0) {
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwOnFailure(obj);
        ConversationRowCallLog conversationRowCallLog = this.this$0;
        // The label text here comes from a single resource and depends on neither the name nor the
        // message.
        conversationRowCallLog.callLabel.setText(conversationRowCallLog.getResources().getString(R.string.APKTOOL_DUMMYVAL_0x7f120769));
        Resources resources = this.this$0.getResources();
        int callResId = CallStringUtils.getCallStrings(this.this$0).getCallResId(this.$fMessage);
        // The array must have at least two slots, because index 0 receives the name and index 1 a
        // second resource string.
        Object[] newArgs = ArrayListUtils.newArgs();
        newArgs[0] = this.$name;
        newArgs[1] = this.this$0.getResources().getString(R.string.APKTOOL_DUMMYVAL_0x7f123870);
        resources.getString(callResId, newArgs);
        ConversationRowCallLog conversationRowCallLog2 = this.this$0;
        // This runs after setText so the description matches the new label. Reading getText before
        // setText would copy the previous text instead.
        conversationRowCallLog2.contentView.setContentDescription(conversationRowCallLog2.callLabel.getText());
        return Unit.INSTANCE;
    }
}
