/*
 * Coroutine body that replaces the stored favorite chats with the chats now held in the owning
 * view model's chatJids. It runs in a single step with no suspension point. It gets the favorite
 * manager from the repository's provider, wraps each chat in a FavoriteChatEntry in list order,
 * and passes the whole list to replaceFavorites.
 */
package com.lanvedor.lists.product;

import X.ArrayListUtils;
import X.ChatInfo;
import X.CollectionUtils;
import X.Continuation;
import X.FavoriteChatEntry;
import X.Function2;
import X.IteratorUtils;
import X.ListUtils;
import X.NullChecks;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.favorites.FavoriteManager;
import com.lanvedor.lists.ListsRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListsManagerViewModelReplaceFavoriteChatsWithSelectedChatsClosure2 extends SuspendLambda implements Function2 {
    public int label;
    public final ListsManagerViewModel this$0;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ListsManagerViewModelReplaceFavoriteChatsWithSelectedChatsClosure2(this.this$0, completion);
    }

    @Override
    public Object invoke(Object obj, Object completion) {
        return new ListsManagerViewModelReplaceFavoriteChatsWithSelectedChatsClosure2(this.this$0, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Only label 0 is valid because the body never suspends; any other label is an illegal
        // resume and throws.
        if (this.label == 0) {
            ResultUtils.throwOnFailure(value);
            ListsRepository repository = ListsManagerViewModel.getRepository(this.this$0);
            List list = this.this$0.chatJids;
            // chatJids must be non-null, and this check fails before any favorite is changed.
            NullChecks.checkNotNull(list);
            FavoriteManager favoriteManager = ArrayListUtils.getFavoriteManager(repository.favoriteManagerProvider);
            ArrayList entries = ListUtils.newSizedArrayList(list);
            Iterator iterator = list.iterator();
            // Each element is read as a ChatInfo through nextChatInfo. An empty chatJids gives an
            // empty entry list that is still passed to replaceFavorites.
            while (iterator.hasNext()) {
                ChatInfo chatInfo = IteratorUtils.nextChatInfo(iterator);
                entries.add(new FavoriteChatEntry(chatInfo));
            }
            // The second argument is passed as true.
            favoriteManager.replaceFavorites(entries, true);
            return Unit.INSTANCE;
        }
        throw CollectionUtils.illegalCallToResume();
    }

    public ListsManagerViewModelReplaceFavoriteChatsWithSelectedChatsClosure2(ListsManagerViewModel listsManagerViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = listsManagerViewModel;
    }
}
