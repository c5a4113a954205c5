/*
 * A one-step coroutine body that forwards its captured group and entry point to the view model's
 * maybeLogAddMemberPageOpened and completes with Unit. create copies all three captured values for
 * each new completion, and invoke runs that copy.
 */
package com.lanvedor.contact.ui.picker.viewmodels;

import X.AddGroupParticipantsViewModel;
import X.GroupChatKey;
import X.SuspendBlock;

/** Logs, on the view model's IO dispatcher, that the add-member page opened (once per view model). */
public final class AddGroupParticipantsSelectorViewModel$maybeLogAddMemberPageOpened$1 extends SuspendBlock
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final AddGroupParticipantsViewModel viewModel;
    private final GroupChatKey group;
    private final int entryPoint;

    public AddGroupParticipantsSelectorViewModel$maybeLogAddMemberPageOpened$1(AddGroupParticipantsViewModel viewModel,
            GroupChatKey group, kotlin.coroutines.Continuation completion, int entryPoint) {
        super(2, completion);
        this.viewModel = viewModel;
        this.group = group;
        this.entryPoint = entryPoint;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new AddGroupParticipantsSelectorViewModel$maybeLogAddMemberPageOpened$1(viewModel, group, completion, entryPoint);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((AddGroupParticipantsSelectorViewModel$maybeLogAddMemberPageOpened$1)
                create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // This body calls the view model every time; whether an event is actually written is left
        // to maybeLogAddMemberPageOpened.
        viewModel.maybeLogAddMemberPageOpened(group, entryPoint);
        return kotlin.Unit.INSTANCE;
    }
}
