/*
 * A one-step coroutine body that passes its captured contact to the view model's
 * logContactSelectionChange and completes with Unit. create builds a copy with the same view model
 * and contact for each new completion, and invoke runs that copy straight away.
 */
package com.lanvedor.contact.ui.picker.viewmodels;

import X.AddGroupParticipantsViewModel;
import X.ContactRow;
import X.SuspendBlock;

/** Logs, on the view model's IO dispatcher, a selection change made without member suggestions. */
public final class AddGroupParticipantsSelectorViewModel$logContactSelectionChangeSuggestionsDisabled$1 extends SuspendBlock
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final AddGroupParticipantsViewModel viewModel;
    private final ContactRow contact;

    public AddGroupParticipantsSelectorViewModel$logContactSelectionChangeSuggestionsDisabled$1(AddGroupParticipantsViewModel viewModel,
            ContactRow contact, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.contact = contact;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new AddGroupParticipantsSelectorViewModel$logContactSelectionChangeSuggestionsDisabled$1(viewModel, contact, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((AddGroupParticipantsSelectorViewModel$logContactSelectionChangeSuggestionsDisabled$1)
                create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /**
     * The body never suspends, so it finishes within the first invokeSuspend call.
     */
    @Override
    protected Object invokeSuspend(Object result) {
        // A failed result handed in on resume is rethrown here instead of logging.
        kotlin.ResultKt.throwOnFailure(result);
        viewModel.logContactSelectionChange(contact);
        return kotlin.Unit.INSTANCE;
    }
}
