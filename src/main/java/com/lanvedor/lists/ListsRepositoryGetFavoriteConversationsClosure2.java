/*
 * Coroutine body that reads the favorite chat ids: invoke builds a fresh instance through create
 * and runs invokeSuspend, which returns getFavoriteJids of the FavoriteManager from the
 * repository's provider. It captures only the repository and does no suspending work.
 */
package com.lanvedor.lists;

import X.Continuation;
import X.Function2;
import X.SuspendLambda;

/** The chats among the favorites (on the repository's dispatcher). */
public final class ListsRepositoryGetFavoriteConversationsClosure2 extends SuspendLambda implements Function2 {
    public final ListsRepository repository;
    public int label;

    public ListsRepositoryGetFavoriteConversationsClosure2(ListsRepository repository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ListsRepositoryGetFavoriteConversationsClosure2(repository, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ListsRepositoryGetFavoriteConversationsClosure2) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The manager is fetched from the provider on each run instead of being held by this
        // object.
        return ((com.lanvedor.favorites.FavoriteManager) repository.favoriteManagerProvider.get()).getFavoriteJids();
    }
}
