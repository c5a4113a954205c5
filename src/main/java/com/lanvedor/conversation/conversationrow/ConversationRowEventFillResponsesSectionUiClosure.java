/*
 * Main-thread step that fills an event row's responses section from the resolved responder
 * contacts. It loads each contact's participant photo into the face view at the matching index and
 * makes that view visible. It then hides trailing face views the list does not reach. Finally it
 * sets the count text from the number of GOING responses on the event message. Only label 0 is
 * valid; any resume after that throws the coroutine state exception.
 */
package com.lanvedor.conversation.conversationrow;

import android.view.View;
import X.ArrayListUtils;
import X.CollectionUtils;
import X.ContactPhotoCallback;
import X.ContactRow;
import X.Continuation;
import X.ConversationRowEvent;
import X.CoroutineInvoker;
import X.EventMessage;
import X.Function2;
import X.GroupParticipants;
import X.Response;
import X.ResultKt;
import X.RsvpStatus;
import X.SuspendLambda;
import X.Unit;
import X.ViewResourceHelper;

import com.pelnerio.R;
import com.lanvedor.WaImageView;

import java.util.ArrayList;
import java.util.List;

public final class ConversationRowEventFillResponsesSectionUiClosure extends SuspendLambda implements Function2 {
    /**
     * Resolved responder contacts in face-pile order; the contact at index i fills face view i.
     */
    public final ArrayList<ContactRow> $responsesContacts;
    public int label;
    public final EventMessage $eventMessage;
    public final ConversationRowEvent this$0;
    public final GroupParticipants $groupParticipants;

    public ConversationRowEventFillResponsesSectionUiClosure(GroupParticipants groupParticipants, ConversationRowEvent conversationRowEvent, EventMessage eventMessage, ArrayList<ContactRow> arrayList, Continuation continuation) {
        super(2, continuation);
        this.$responsesContacts = arrayList;
        this.this$0 = conversationRowEvent;
        this.$eventMessage = eventMessage;
        this.$groupParticipants = groupParticipants;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationRowEventFillResponsesSectionUiClosure(this.$groupParticipants, this.this$0, this.$eventMessage, this.$responsesContacts, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ConversationRowEventFillResponsesSectionUiClosure) CoroutineInvoker.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int responsesCount;
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            int i = 0;
            for (ContactRow contactRow : this.$responsesContacts) {
                // i2 is the next index and is assigned back to i after the body, so indices run 0,
                // 1, 2 and so on.
                int i2 = i + 1;
                WaImageView faceView = this.this$0.faceViews.getFaceView(i);
                // When getFaceView returns null for an index, that contact gets no photo and the
                // loop moves on.
                if (faceView != null) {
                    this.this$0.photoLoader.load(faceView, this.this$0.groupHelper.getParticipantPhoto(this.$groupParticipants, contactRow, true), new ContactPhotoCallback(contactRow, this.this$0, 1), contactRow, false, false);
                    faceView.setVisibility(View.VISIBLE);
                }
                i = i2;
            }
            // Hide the face views that no responder fills
            if (this.$responsesContacts.isEmpty()) {
                // With no contacts, the responses empty view is set to GONE and no face views are
                // hidden in this step.
                this.this$0.responsesEmptyView.setVisibility(View.GONE);
            } else if (this.$responsesContacts.size() == 1 || this.$responsesContacts.size() == 2) {
                if (this.$responsesContacts.size() == 1) {
                    WaImageView faceView1 = this.this$0.faceViews.getFaceView(1);
                    if (faceView1 != null) {
                        faceView1.setVisibility(View.GONE);
                    }
                }
                WaImageView faceView2 = this.this$0.faceViews.getFaceView(2);
                if (faceView2 != null) {
                    faceView2.setVisibility(View.GONE);
                }
            }
            List<Response> responses = this.$eventMessage.getResponses();
            // A null response list counts as zero going responses.
            if (responses != null) {
                ArrayList<Response> goingResponses = CollectionUtils.newArrayList();
                for (Response response : responses) {
                    // Only GOING statuses count; other RSVP statuses are ignored.
                    if (response.status == RsvpStatus.GOING) {
                        goingResponses.add(response);
                    }
                }
                responsesCount = goingResponses.size();
            } else {
                responsesCount = 0;
            }
            // The plural quantity is the going count plus one: two GOING responses give 3, and a
            // null list gives 1.
            int i3 = responsesCount + 1;
            // The same value picks the plural form and is also converted to text as the format
            // argument.
            this.this$0.responsesCountView.setText(ViewResourceHelper.resourcesOf(this.this$0).getQuantityString(R.plurals.APKTOOL_DUMMYVAL_0x7f10008e, i3, ArrayListUtils.toText(i3)));
            return Unit.INSTANCE;
        }
        throw CollectionUtils.coroutineStateException();
    }
}
