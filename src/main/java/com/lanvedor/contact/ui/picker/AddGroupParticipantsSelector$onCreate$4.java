/*
 * A one-step coroutine body that refreshes the selector's contacts only while newlyAddedContactJid
 * is set. create copies it for a new completion, and invoke runs that copy.
 */
package com.lanvedor.contact.ui.picker;

import X.SuspendBlock;

/** In the new-contact flow: reloads the contacts when a newly added contact is waiting to be selected. */
public final class AddGroupParticipantsSelector$onCreate$4 extends SuspendBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final AddGroupParticipantsSelector selector;

    public AddGroupParticipantsSelector$onCreate$4(AddGroupParticipantsSelector selector, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.selector = selector;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new AddGroupParticipantsSelector$onCreate$4(selector, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((AddGroupParticipantsSelector$onCreate$4) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // With no pending contact the body does nothing and still completes with Unit, so the
        // launching coroutine ends normally either way.
        if (selector.newlyAddedContactJid != null) {
            selector.refreshContacts();
        }
        return kotlin.Unit.INSTANCE;
    }
}
