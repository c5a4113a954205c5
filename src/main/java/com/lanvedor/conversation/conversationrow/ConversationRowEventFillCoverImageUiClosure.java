/*
 * Main-thread step that shows the event message's cover image or hides its placeholder. It reads
 * the holder from the message's cover image value. When either the holder or its image is absent,
 * the stub view is set to GONE; otherwise the image loader fills the stub's view with a request
 * built from the image and attaches a click listener bound to the row.
 */
package com.lanvedor.conversation.conversationrow;

import android.view.View;
import X.CollectionUtils;
import X.Continuation;
import X.ConversationRowEvent;
import X.CoroutineInvoker;
import X.CoverImage;
import X.CoverImageClickListener;
import X.CoverImageHolder;
import X.CoverImageUtils;
import X.EventMessage;
import X.Function2;
import X.ResultKt;
import X.SuspendLambda;
import X.Unit;

public final class ConversationRowEventFillCoverImageUiClosure extends SuspendLambda implements Function2 {
    public int label;
    public final EventMessage $eventMessage;
    public final ConversationRowEvent this$0;

    public ConversationRowEventFillCoverImageUiClosure(ConversationRowEvent conversationRowEvent, EventMessage eventMessage, Continuation continuation) {
        super(2, continuation);
        this.this$0 = conversationRowEvent;
        this.$eventMessage = eventMessage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationRowEventFillCoverImageUiClosure(this.this$0, this.$eventMessage, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ConversationRowEventFillCoverImageUiClosure) CoroutineInvoker.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            // The value is cast without a type check, so it must be a CoverImageHolder or null.
            CoverImageHolder coverImageHolder = (CoverImageHolder) this.$eventMessage.coverImage.value;
            CoverImage coverImage = coverImageHolder != null ? coverImageHolder.image : null;
            // A null holder and a holder with no image both end up here, collapsing the slot.
            if (coverImage == null) {
                this.this$0.coverImageStub.setVisibility(View.GONE);
            } else {
                // The stub's view is the loader's target, and the click listener is bound to this
                // row.
                this.this$0.imageLoader.load(this.this$0.coverImageStub.getView(), new CoverImageClickListener(this.this$0, 0), CoverImageUtils.toRequest(coverImage));
            }
            return Unit.INSTANCE;
        }
        throw CollectionUtils.coroutineStateException();
    }
}
