/*
 * Coroutine body that creates a list: invoke builds a fresh instance through create, carrying over
 * the repository, name and chats, then runs invokeSuspend, which returns whatever createList
 * returns. The body has no suspension point, so a single call runs it to the end.
 */
package com.lanvedor.lists;

import X.Continuation;
import X.Function2;
import X.SuspendLambda;

/** Makes a new list with the name and chats in the repository (on its dispatcher). */
public final class ListsRepositoryCreateListClosure2 extends SuspendLambda implements Function2 {
    public final ListsRepository repository;
    public final String name;
    public final java.util.List chats;
    public int label;

    public ListsRepositoryCreateListClosure2(ListsRepository repository, String name, java.util.List chats, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.name = name;
        this.chats = chats;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ListsRepositoryCreateListClosure2(repository, name, chats, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ListsRepositoryCreateListClosure2) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The ArrayList constructor copies the chats, so later changes to the caller's list don't
        // reach this createList call.
        return repository.createList(name, new java.util.ArrayList<X.Jid>(chats));
    }
}
