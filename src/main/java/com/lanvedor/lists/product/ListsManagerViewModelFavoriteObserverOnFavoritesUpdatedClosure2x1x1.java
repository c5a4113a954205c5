/*
 * Coroutine body that reloads the favorite conversations into the owning view model. It first
 * empties chatsToRemove, then fetches favorites from the repository on the repository's dispatcher
 * and passes the resulting list to setChatJids. It runs as a two-state machine: label 0 starts the
 * work and may suspend, and label 1 resumes with the fetched list.
 */
package com.lanvedor.lists.product;

import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.WithContextHelper;

import com.lanvedor.lists.ListsRepository;
import com.lanvedor.lists.ListsRepositoryGetFavoriteConversationsClosure2;

import java.util.List;

public final class ListsManagerViewModelFavoriteObserverOnFavoritesUpdatedClosure2x1x1 extends SuspendLambda implements Function2 {
    public Object L$0;
    public int label;
    public final ListsManagerViewModel this$0;

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ListsManagerViewModelFavoriteObserverOnFavoritesUpdatedClosure2x1x1(this.this$0, completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new ListsManagerViewModelFavoriteObserverOnFavoritesUpdatedClosure2x1x1(this.this$0, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ListsManagerViewModel listsManagerViewModel;
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.illegalCallToResume();
            }
            listsManagerViewModel = (ListsManagerViewModel) this.L$0;
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // Clearing happens before the suspension point, so removals queued earlier are
            // discarded even if the fetch later fails.
            this.this$0.chatsToRemove.clear();
            listsManagerViewModel = this.this$0;
            ListsRepository ListsManagerViewModel_getRepository = ListsManagerViewModel.getRepository(listsManagerViewModel);
            // The view model is kept in L$0 so that the resumed call at label 1 can read it back.
            this.L$0 = listsManagerViewModel;
            this.label = 1;
            // If the fetch has not finished, withContext returns COROUTINE_SUSPENDED and that
            // marker is returned. The method is then called again with label 1 and the fetched
            // list as obj.
            obj = WithContextHelper.withContext(this, ListsManagerViewModel_getRepository.dispatcher, new ListsRepositoryGetFavoriteConversationsClosure2(ListsManagerViewModel_getRepository, null));
            if (obj == coroutineSingleton){
                return coroutineSingleton;
            }
        }
        // Both paths meet here with obj holding the favorites list, either from an immediate
        // return or from the resume.
        ListsManagerViewModel.setChatJids(listsManagerViewModel, (List) obj);
        return Unit.INSTANCE;
    }

    public ListsManagerViewModelFavoriteObserverOnFavoritesUpdatedClosure2x1x1(ListsManagerViewModel listsManagerViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = listsManagerViewModel;
    }
}
