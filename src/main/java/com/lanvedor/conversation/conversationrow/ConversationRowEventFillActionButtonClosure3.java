/*
 * Runs off the main thread to decide whether an event message's action button needs group-chat
 * handling, then switches to the main dispatcher for the UI step. The work is a resumable state
 * machine: label 0 looks up the chat's contact row and tests the message, and label 1 is where
 * execution resumes after the main-thread closure finishes. It only goes on when the message has a
 * chat jid, was sent by the local user, and the row's group chat utilities say to show it.
 * Otherwise it returns Unit with no UI work.
 */
package com.lanvedor.conversation.conversationrow;

import X.CollectionUtils;
import X.ContactJid;
import X.ContactRow;
import X.Continuation;
import X.ContextSwitcher;
import X.ConversationRowEvent;
import X.CoroutineDispatcher;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.EventMessage;
import X.Function2;
import X.ResultKt;
import X.SuspendLambda;
import X.Unit;

public final class ConversationRowEventFillActionButtonClosure3 extends SuspendLambda implements Function2 {
    /**
     * Holds the chat jid across the suspension while the main-thread closure runs.
     */
    public Object L$0;
    /**
     * Resume state: 0 before the first run and 1 after handing off to the main dispatcher; any
     * other value throws.
     */
    public int label;
    public final EventMessage $eventMessage;
    public final ConversationRowEvent this$0;

    public ConversationRowEventFillActionButtonClosure3(ConversationRowEvent conversationRowEvent, EventMessage eventMessage, Continuation continuation) {
        super(2, continuation);
        this.$eventMessage = eventMessage;
        this.this$0 = conversationRowEvent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationRowEventFillActionButtonClosure3(this.this$0, this.$eventMessage, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ConversationRowEventFillActionButtonClosure3) CoroutineInvoker.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            ContactJid contactJid = this.$eventMessage.key.chatJid;
            if (contactJid != null) {
                ContactRow contactRow = this.this$0.contactManager.getContactRow(contactJid);
                // Messages from other senders skip the UI step entirely.
                if (this.$eventMessage.key.fromMe) {
                    ConversationRowEvent conversationRowEvent = this.this$0;
                    if (conversationRowEvent.getGroupChatUtils().shouldShow(contactRow, contactJid)) {
                        CoroutineDispatcher mainDispatcher = this.this$0.getMainDispatcher();
                        ConversationRowEventFillActionButtonUiClosure uiClosure = new ConversationRowEventFillActionButtonUiClosure(this.this$0, this.$eventMessage, null);
                        // The jid is saved and the label advanced before runOn, so a resume lands
                        // in the label 1 branch instead of repeating the lookup.
                        this.L$0 = contactJid;
                        this.label = 1;
                        // The suspended marker tells the caller to wait; any other result means
                        // the closure finished inline, and execution falls through to return Unit.
                        if (ContextSwitcher.runOn(this, mainDispatcher, uiClosure) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        } else {
            throw CollectionUtils.coroutineStateException();
        }
    }
}
