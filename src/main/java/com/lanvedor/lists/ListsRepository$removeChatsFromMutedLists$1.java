/*
 * Runs ListsRepository.removeChatsFromMutedLists for the captured chats as a one-step coroutine
 * block. It reads the wall clock when it runs, so only lists whose mute end is still in the future
 * lose those chats. The block returns Unit and drops the removal count.
 */
package com.lanvedor.lists;

import X.Continuation;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;

import java.util.List;

/** Takes the chats out of every list that is muted now (run off the main thread). */
public final class ListsRepository$removeChatsFromMutedLists$1 extends SuspendLambda implements Function2 {
    /**
     * Nothing in this block changes it, so invokeSuspend rejects any value other than 0.
     */
    public int label;
    public final ListsRepository repository;
    public final List<?> chats;

    public ListsRepository$removeChatsFromMutedLists$1(ListsRepository repository, List<?> chats, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.chats = chats;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ListsRepository$removeChatsFromMutedLists$1(repository, chats, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ListsRepository$removeChatsFromMutedLists$1) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultUtils.throwOnFailure(result);
        // Example: a list muted until 5000 ms, checked at 4000 ms, loses the chats; checked at
        // 6000 ms, it is skipped.
        repository.removeChatsFromMutedLists(chats, System.currentTimeMillis());
        return kotlin.Unit.INSTANCE;
    }
}
