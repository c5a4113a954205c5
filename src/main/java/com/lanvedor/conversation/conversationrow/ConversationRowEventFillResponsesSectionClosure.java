/*
 * Resolves the contact rows for the people shown in an event's responder face pile off the main
 * thread. It then hands them, with the group participants and message, to the UI closure on the
 * main dispatcher. Each response maps to a contact: the local user's own contact via the me
 * manager when the local user sent it, otherwise the row for the sender jid. Responses with no
 * sender jid or no resolved row are dropped, so the list passed on can be shorter than the input
 * but keeps its order. Label 0 builds the list and switches context; label 1 is where execution
 * resumes after the UI closure finishes.
 */
package com.lanvedor.conversation.conversationrow;

import X.CollectionUtils;
import X.ComponentBinder;
import X.ContactRow;
import X.Continuation;
import X.ContextSwitcher;
import X.ConversationRowEvent;
import X.CoroutineDispatcher;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.EventMessage;
import X.Function2;
import X.GroupParticipants;
import X.MeManager;
import X.ResponseMessage;
import X.ResultKt;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.List;

public final class ConversationRowEventFillResponsesSectionClosure extends SuspendLambda implements Function2 {
    /**
     * Response messages whose senders become face-pile entries, in display order.
     */
    public final List<ResponseMessage> $facePileMessages;
    public int label;
    public final EventMessage $eventMessage;
    public final ConversationRowEvent this$0;
    /**
     * Passed through unchanged to the UI closure, which uses it for participant photo lookup.
     */
    public final GroupParticipants $groupParticipants;

    public ConversationRowEventFillResponsesSectionClosure(GroupParticipants groupParticipants, ConversationRowEvent conversationRowEvent, EventMessage eventMessage, List<ResponseMessage> list, Continuation continuation) {
        super(2, continuation);
        this.$facePileMessages = list;
        this.this$0 = conversationRowEvent;
        this.$eventMessage = eventMessage;
        this.$groupParticipants = groupParticipants;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationRowEventFillResponsesSectionClosure(this.$groupParticipants, this.this$0, this.$eventMessage, this.$facePileMessages, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ConversationRowEventFillResponsesSectionClosure) CoroutineInvoker.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ArrayList<ContactRow> responsesContacts = ComponentBinder.newArrayList(obj);
            List<ResponseMessage> list = this.$facePileMessages;
            ConversationRowEvent conversationRowEvent = this.this$0;
            for (ResponseMessage responseMessage : list) {
                ContactRow contactRow;
                if (responseMessage.key.fromMe) {
                    MeManager meManager = conversationRowEvent.meManager;
                    // loadMeContact runs before meContact is read, once for every response sent by
                    // the local user.
                    meManager.loadMeContact();
                    contactRow = meManager.meContact;
                } else {
                    UserJid senderJid = responseMessage.getSenderJid();
                    // A response with no sender jid cannot be resolved and is skipped without
                    // adding anything.
                    if (senderJid == null) {
                        continue;
                    }
                    contactRow = conversationRowEvent.contactManager.getContactRow(senderJid);
                }
                // The me contact or a lookup may be null, and such entries are left out: three
                // responses with one unresolved sender give a two-entry list.
                if (contactRow != null) {
                    responsesContacts.add(contactRow);
                }
            }
            CoroutineDispatcher mainDispatcher = this.this$0.getMainDispatcher();
            ConversationRowEventFillResponsesSectionUiClosure uiClosure = new ConversationRowEventFillResponsesSectionUiClosure(this.$groupParticipants, this.this$0, this.$eventMessage, responsesContacts, null);
            // Advanced before runOn so a resume reaches the label 1 branch instead of rebuilding
            // the list.
            this.label = 1;
            if (ContextSwitcher.runOn(this, mainDispatcher, uiClosure) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw CollectionUtils.coroutineStateException();
        }
        return Unit.INSTANCE;
    }
}
