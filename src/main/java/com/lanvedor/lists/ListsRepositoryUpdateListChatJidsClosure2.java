/*
 * Coroutine body that replaces a list's chats: invoke makes a fresh instance through create with
 * the same label info, repository and chats, then runs invokeSuspend, whose value is whatever
 * replaceChats returns.
 */
package com.lanvedor.lists;

import X.Continuation;
import X.Function2;
import X.SuspendLambda;

/** Replaces the list's chats in the repository (on its dispatcher): the new count, or -1. */
public final class ListsRepositoryUpdateListChatJidsClosure2 extends SuspendLambda implements Function2 {
    public final X.LabelInfo info;
    public final ListsRepository repository;
    public final java.util.List chats;
    public int label;

    public ListsRepositoryUpdateListChatJidsClosure2(X.LabelInfo info, ListsRepository repository, java.util.List chats, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.info = info;
        this.repository = repository;
        this.chats = chats;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ListsRepositoryUpdateListChatJidsClosure2(info, repository, chats, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ListsRepositoryUpdateListChatJidsClosure2) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure the coroutine was resumed with is rethrown here, so replaceChats never runs on
        // a failed result.
        kotlin.ResultKt.throwOnFailure(result);
        // replaceChats receives a new ArrayList copied from the chats, not the caller's list
        // itself.
        return repository.replaceChats(info, new java.util.ArrayList<X.Jid>(chats));
    }
}
