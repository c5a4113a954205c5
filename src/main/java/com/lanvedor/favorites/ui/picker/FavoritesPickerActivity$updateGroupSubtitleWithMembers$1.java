/*
 * Runs as a coroutine that fills in the subtitle of a group row in the favorites picker. On its
 * first run it asks the view model for the group's subtitle on the view model's dispatch context.
 * When that result comes back, it writes the text into the row only if the row still shows the
 * same contact and the text is not empty. The label field records which step to run next, and
 * create copies the captured holder, contact and activity into a fresh instance for each launch.
 */
package com.lanvedor.favorites.ui.picker;

import android.view.View;
import X.Checks;
import app.payments.transactiondetails.Contact;
import X.ContactViewHolder;
import X.ContinuationHelpers;
import X.CoroutineBuilders;
import X.CoroutineContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ErrorFactory;
import X.ResultChecks;
import common.SuspendBlockBase;
import X.TwoArgFunction;
import common.UiHelpers;
import X.VoidResult;

import com.lanvedor.TextEmojiLabel;

public final class FavoritesPickerActivity$updateGroupSubtitleWithMembers$1 extends SuspendBlockBase implements TwoArgFunction {
    public int label;
    public final Contact $contact;
    public final FavoritesPickerActivity this$0;
    public final ContactViewHolder $viewHolder;

    public FavoritesPickerActivity$updateGroupSubtitleWithMembers$1(ContactViewHolder viewHolder, Contact contact, FavoritesPickerActivity favoritesPickerActivity, CoroutineContinuation continuation) {
        super(2, continuation);
        this.this$0 = favoritesPickerActivity;
        this.$contact = contact;
        this.$viewHolder = viewHolder;
    }

    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        FavoritesPickerActivity favoritesPickerActivity = this.this$0;
        Contact contact = this.$contact;
        ContactViewHolder viewHolder = this.$viewHolder;
        return new FavoritesPickerActivity$updateGroupSubtitleWithMembers$1(viewHolder, contact, favoritesPickerActivity, continuation);
    }

    public Object invoke(Object obj, Object obj2) {
        return ((FavoritesPickerActivity$updateGroupSubtitleWithMembers$1) ContinuationHelpers.createFor(obj2, obj, this)).invokeSuspend(VoidResult.INSTANCE);
    }

    /**
     * Label 0 is the first run, which starts the fetch. Label 1 is a resume, where obj already
     * holds the withContext result. Any other label is an illegal resume and throws.
     */
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultChecks.throwOnFailure(obj);
            } else {
                throw ErrorFactory.illegalResumeState();
            }
        } else {
            ResultChecks.throwOnFailure(obj);
            FavoritesPickerViewModel favoritesPickerViewModel = (FavoritesPickerViewModel) this.this$0.viewModel.getValue();
            Contact contact = this.$contact;
            // The label is set before the suspending call, so a later resume enters the label-1
            // branch instead of starting the fetch again.
            this.label = 1;
            obj = CoroutineBuilders.withContext(this, favoritesPickerViewModel.dispatchContext, new FavoritesPickerViewModel$getGroupSubTitle$2(contact, favoritesPickerViewModel, null));
            if (obj == suspended) {
                return suspended;
            }
        }
        // This point is reached either straight away, when withContext returned without
        // suspending, or after a resume; in both cases obj is the subtitle and may be null.
        String str = (String) obj;
        // Only show the subtitle if the holder still shows the same contact.
        if (Checks.areEqual(this.$contact, this.$viewHolder.contact) && str != null && str.length() != 0) {
            // Binding hides the subtitle before launching this coroutine, so a null or empty
            // result leaves it hidden.
            this.$viewHolder.subtitle.setVisibility(View.VISIBLE);
            TextEmojiLabel textEmojiLabel = this.$viewHolder.subtitle;
            Checks.checkNotNull(textEmojiLabel);
            UiHelpers.setLabelText(textEmojiLabel, str);
        }
        return VoidResult.INSTANCE;
    }
}
