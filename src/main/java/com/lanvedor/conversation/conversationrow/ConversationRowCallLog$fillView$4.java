/*
 * Outer step of the fillView$4 branch. It resolves the contact for the message key's jid through
 * the row's contact cache and turns it into a display name. It then switches to the main
 * dispatcher, where ConversationRowCallLog$fillView$4$1 sets the call subtitle. A message whose
 * key has no contactJid makes the coroutine throw instead of producing a subtitle. label 0 does
 * the lookup and starts the switch; label 1 finishes after the switch.
 */
package com.lanvedor.conversation.conversationrow;

import X.CollectionUtils;
import X.CoroutineScopeHolder;
import X.ContactJid;
import X.Unit;
import X.ContactCache;
import X.ContactRow;
import X.Function2;
import X.Continuation;
import X.ConversationRowCallLog;
import X.CoroutineInvoker;
import X.SuspendLambda;
import X.ContextSwitcher;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Preconditions2;
import X.MessageKey;
import X.ConversationRow;
import X.CallMessage;

public final class ConversationRowCallLog$fillView$4 extends SuspendLambda implements Function2 {
    public int label;
    public final ConversationRowCallLog this$0;
    public final CallMessage $fMessage;

    public ConversationRowCallLog$fillView$4(CallMessage callMessage, ConversationRowCallLog conversationRowCallLog, Continuation continuation) {
        super(2, continuation);
        this.this$0 = conversationRowCallLog;
        this.$fMessage = callMessage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConversationRowCallLog conversationRowCallLog = this.this$0;
        CallMessage callMessage = this.$fMessage;
        return new ConversationRowCallLog$fillView$4(callMessage, conversationRowCallLog, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ConversationRowCallLog$fillView$4) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwOnFailure(obj);
        // contactCache is read through the ConversationRow base type.
        ContactCache contactCache = ((ConversationRow) this.this$0).contactCache;
        ContactJid contactJid = ((MessageKey) this.$fMessage.key).contactJid;
        // Precondition: the message key must carry a jid. When it is null, the code skips to the
        // throw at the end.
        if (contactJid != null) {
            ContactRow contact = contactCache.getContact(contactJid);
            // The display name is computed from the cached contact with the argument 7, which is
            // passed unchanged to getDisplayName.
            String displayName = this.this$0.contactNames.getDisplayName(contact, 7);
            CoroutineScopeHolder mainDispatcher = this.this$0.getMainDispatcher();
            ConversationRowCallLog conversationRowCallLog = this.this$0;
            CallMessage callMessage = this.$fMessage;
            ConversationRowCallLog$fillView$4$1 conversationRowCallLog$fillView$4$1 = new ConversationRowCallLog$fillView$4$1(callMessage, conversationRowCallLog, displayName, null);
            // label is set before the call so that a resume after suspension returns Unit instead
            // of repeating the lookup.
            this.label = 1;
            if (ContextSwitcher.withContext(this, mainDispatcher, conversationRowCallLog$fillView$4$1) == coroutineSingletons) {
                return coroutineSingletons;
            }
            return Unit.INSTANCE;
        }
        // This is reached only when contactJid is null, and the coroutine fails with the
        // exception.
        throw Preconditions2.newIllegalState();
    }
}
