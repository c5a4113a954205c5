/*
 * Main-dispatcher step that opens the call confirmation for a call log entry. It passes the row's
 * callHost, the resolved contact, the boxed call-origin code, the callee name and the entry's
 * isVideo flag to CallConfirmationFragment.show. ConversationRowCallLog$fillView$5$4 computes all
 * of these before the switch, so this step only shows the fragment.
 */
package com.lanvedor.conversation.conversationrow;

import X.CollectionUtils;
import X.Unit;
import X.ContactRow;
import X.Function2;
import X.Continuation;
import X.ConversationRowCallLog;
import X.CoroutineInvoker;
import X.SuspendLambda;
import X.ResultUtils;
import X.ArrayListUtils;
import X.ConversationRow;
import X.CallLogEntry;

import com.lanvedor.calling.fragment.CallConfirmationFragment;

public final class ConversationRowCallLog$fillView$5$4$1 extends SuspendLambda implements Function2 {
    public int label;
    public final ContactRow $contact;
    public final CallLogEntry $callLog;
    public final ConversationRowCallLog this$0;
    /**
     * Holds the origin code from getCallFromUi. It is stored as an int and boxed only when passed
     * to show.
     */
    public final int $callFromUi;
    public final String $calleeName;

    public ConversationRowCallLog$fillView$5$4$1(ConversationRowCallLog conversationRowCallLog, ContactRow contactRow, CallLogEntry callLogEntry, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.$contact = contactRow;
        this.$callLog = callLogEntry;
        this.this$0 = conversationRowCallLog;
        this.$callFromUi = i;
        this.$calleeName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ContactRow contactRow = this.$contact;
        CallLogEntry callLogEntry = this.$callLog;
        ConversationRowCallLog conversationRowCallLog = this.this$0;
        int i = this.$callFromUi;
        String str = this.$calleeName;
        return new ConversationRowCallLog$fillView$5$4$1(conversationRowCallLog, contactRow, callLogEntry, str, continuation, i);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ConversationRowCallLog$fillView$5$4$1) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body has no suspension point, so only label 0 is accepted.
        if (this.label != 0) {
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwOnFailure(obj);
        // isVideo is taken from the log entry, so the confirmation offers the same call type as
        // the logged call.
        CallConfirmationFragment.show(((ConversationRow) this.this$0).callHost, this.$contact, ArrayListUtils.boxed(this.$callFromUi), this.$calleeName, this.$callLog.isVideo);
        return Unit.INSTANCE;
    }
}
