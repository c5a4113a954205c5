/*
 * Outer step for calling back from a call log entry. It looks up the contact for the entry's
 * contact jid, gets the call-origin code for the message and a display name, then switches to the
 * main dispatcher, where ConversationRowCallLog$fillView$5$4$1 shows the confirmation. The lookups
 * run here so the inner step only touches the UI. label 0 does the work and starts the switch;
 * label 1 finishes once withContext resumes it.
 */
package com.lanvedor.conversation.conversationrow;

import X.CollectionUtils;
import X.CoroutineScopeHolder;
import X.Unit;
import X.ContactRow;
import X.Function2;
import X.Continuation;
import X.ConversationRowCallLog;
import X.CoroutineInvoker;
import X.SuspendLambda;
import X.ContextSwitcher;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ConversationRow;
import X.CallMessage;
import X.CallLogEntry;

public final class ConversationRowCallLog$fillView$5$4 extends SuspendLambda implements Function2 {
    public final CallMessage $fMessage;
    public int label;
    public final ConversationRowCallLog this$0;
    public final CallLogEntry $callLog;

    public ConversationRowCallLog$fillView$5$4(CallMessage callMessage, ConversationRowCallLog conversationRowCallLog, CallLogEntry callLogEntry, Continuation continuation) {
        super(2, continuation);
        this.this$0 = conversationRowCallLog;
        this.$callLog = callLogEntry;
        this.$fMessage = callMessage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConversationRowCallLog conversationRowCallLog = this.this$0;
        CallLogEntry callLogEntry = this.$callLog;
        CallMessage callMessage = this.$fMessage;
        return new ConversationRowCallLog$fillView$5$4(callMessage, conversationRowCallLog, callLogEntry, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ConversationRowCallLog$fillView$5$4) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            // At label 1 the confirmation has already been shown by the inner step; any failure is
            // rethrown, otherwise the step ends with Unit.
            if (i == 1) {
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwOnFailure(obj);
        // The contact comes from the log entry's own jid, not from the message key as in the
        // subtitle path.
        ContactRow contact = ((ConversationRow) this.this$0).contactCache.getContact(this.$callLog.contact.jid);
        // The origin code is derived from the message, while the contact comes from the log entry.
        int callFromUi = ConversationRowCallLog.getCallFromUi(this.$fMessage, this.this$0);
        // This is the same getDisplayName call with the argument 7 that the subtitle path uses.
        String displayName = this.this$0.contactNames.getDisplayName(contact, 7);
        CoroutineScopeHolder mainDispatcher = this.this$0.getMainDispatcher();
        CallLogEntry callLog = this.$callLog;
        ConversationRowCallLog conversationRowCallLog = this.this$0;
        ConversationRowCallLog$fillView$5$4$1 conversationRowCallLog$fillView$5$4$1 = new ConversationRowCallLog$fillView$5$4$1(conversationRowCallLog, contact, callLog, displayName, null, callFromUi);
        // label is set before the possible suspension so that a resume returns Unit instead of
        // repeating the lookups.
        this.label = 1;
        if (ContextSwitcher.withContext(this, mainDispatcher, conversationRowCallLog$fillView$5$4$1) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
