/*
 * Coroutine body that removes chats from a list: invoke makes a fresh instance through create with
 * the same label info, repository and chats, then runs invokeSuspend, whose value is whatever
 * removeChats returns. Nothing in the body suspends.
 */
package com.lanvedor.lists;

import X.Continuation;
import X.Function2;
import X.SuspendLambda;

/** Removes chats from the list in the repository (on its dispatcher): how many, or -1. */
public final class ListsRepositoryDeleteListsChatJidsClosure2 extends SuspendLambda implements Function2 {
    public final X.LabelInfo info;
    public final ListsRepository repository;
    public final java.util.List chats;
    public int label;

    public ListsRepositoryDeleteListsChatJidsClosure2(X.LabelInfo info, ListsRepository repository, java.util.List chats, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.info = info;
        this.repository = repository;
        this.chats = chats;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ListsRepositoryDeleteListsChatJidsClosure2(info, repository, chats, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ListsRepositoryDeleteListsChatJidsClosure2) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any repository work is
        // done.
        kotlin.ResultKt.throwOnFailure(result);
        // Unlike the create and replace bodies, removeChats gets the caller's list itself, not a
        // copy.
        return repository.removeChats(info, chats);
    }
}
