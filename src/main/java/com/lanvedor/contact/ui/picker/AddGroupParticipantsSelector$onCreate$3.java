/*
 * A one-step coroutine body that calls refreshContacts on the selector it was made with and then
 * completes with Unit. create copies it for a new completion, and invoke runs that copy, so a
 * captured instance is never resumed twice.
 */
package com.lanvedor.contact.ui.picker;

import X.SuspendBlock;

/** Loads the picker's contacts once it is created. */
public final class AddGroupParticipantsSelector$onCreate$3 extends SuspendBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final AddGroupParticipantsSelector selector;

    public AddGroupParticipantsSelector$onCreate$3(AddGroupParticipantsSelector selector, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.selector = selector;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new AddGroupParticipantsSelector$onCreate$3(selector, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((AddGroupParticipantsSelector$onCreate$3) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // A failed result passed in on resume is rethrown before any work is done.
        kotlin.ResultKt.throwOnFailure(result);
        selector.refreshContacts();
        return kotlin.Unit.INSTANCE;
    }
}
