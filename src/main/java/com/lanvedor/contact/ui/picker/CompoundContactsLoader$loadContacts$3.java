/*
 * A coroutine body that returns the result of the loader view model's loadContacts for the
 * captured group as the coroutine's own value, instead of Unit. create carries the loader, the
 * group and the flags into each copy for a new completion.
 */
package com.lanvedor.contact.ui.picker;

import X.SuspendBlock;

/** Loads the contacts offered for the group (the result of a blocking load). */
public final class CompoundContactsLoader$loadContacts$3 extends SuspendBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final X.ContactsLoaderViewModel loader;
    private final X.GroupChatKey group;
    private final int flags;

    public CompoundContactsLoader$loadContacts$3(X.ContactsLoaderViewModel loader, X.GroupChatKey group, kotlin.coroutines.Continuation completion, int flags) {
        super(2, completion);
        this.loader = loader;
        this.group = group;
        this.flags = flags;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new CompoundContactsLoader$loadContacts$3(loader, group, completion, flags);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CompoundContactsLoader$loadContacts$3) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Whatever loadContacts returns becomes the value the invoker receives.
        return loader.loadContacts(group);
    }
}
