/*
 * Main-dispatcher step of the fillView$4 branch. It formats a subtitle for the call message using
 * the contact name supplied by ConversationRowCallLog$fillView$4, and writes it into the row's
 * callSubtitle view. The outer step does the contact lookup, so this step only reads resources and
 * sets text.
 */
package com.lanvedor.conversation.conversationrow;

import X.CollectionUtils;
import X.RuntimeChecks;
import X.Unit;
import X.Function2;
import X.Continuation;
import X.ConversationRowCallLog;
import X.CoroutineInvoker;
import X.SuspendLambda;
import X.ResultUtils;
import X.CallStrings;
import X.CallStringUtils;
import X.CallMessage;

import android.content.res.Resources;
import android.widget.TextView;

public final class ConversationRowCallLog$fillView$4$1 extends SuspendLambda implements Function2 {
    public int label;
    public final ConversationRowCallLog this$0;
    public final CallMessage $fMessage;
    public final String $name;

    public ConversationRowCallLog$fillView$4$1(CallMessage callMessage, ConversationRowCallLog conversationRowCallLog, String str, Continuation continuation) {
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
        return new ConversationRowCallLog$fillView$4$1(callMessage, conversationRowCallLog, str, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ConversationRowCallLog$fillView$4$1) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // There is no suspension point, so label stays 0 and a second entry throws.
        if (this.label != 0) {
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwOnFailure(obj);
        ConversationRowCallLog conversationRowCallLog = this.this$0;
        TextView callSubtitle = conversationRowCallLog.callSubtitle;
        // The formatter is taken from the row through CallStringUtils, the same source the label
        // steps use for their resource ids.
        CallStrings callStrings = CallStringUtils.getCallStrings(conversationRowCallLog);
        CallMessage callMessage = this.$fMessage;
        Resources resources = this.this$0.getResources();
        // formatCallTitle is given the row's Resources, and this check runs before the call to
        // ensure the value is not null.
        RuntimeChecks.requireNotNull(resources);
        // The subtitle is built from resources, the message and the resolved name, and it replaces
        // any earlier subtitle text.
        callSubtitle.setText(callStrings.formatCallTitle(resources, callMessage, this.$name));
        return Unit.INSTANCE;
    }
}
