/*
 * Saves a new order of favorites by passing the captured list to the favorite manager's
 * reorderFavorites. The block finishes when that suspending call does. label tracks whether the
 * call is still to be made (0) or the coroutine has resumed after it (1). create and invoke
 * rebuild the block with the same view model and list.
 */
package com.lanvedor.favorites.ui;

import X.ArrayListUtils;
import X.CollectionUtils;
import X.CoroutineInvoker;
import X.FavoriteListViewModel;
import X.Lambda2;
import X.ResultUtils;
import X.SuspendBlock;
import X.SuspendContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.UnitValue;

import com.lanvedor.favorites.FavoriteManager;

import java.util.List;

public final class FavoriteListViewModelUpdateFavoritesOrderClosure extends SuspendBlock implements Lambda2 {
    public int label;
    public final FavoriteListViewModel viewModel;
    /**
     * The list is kept as given, without a copy, so changes made to it before the call runs are
     * what reorderFavorites receives.
     */
    public final List favorites;

    public FavoriteListViewModelUpdateFavoritesOrderClosure(FavoriteListViewModel favoriteListViewModel, List list, SuspendContinuation continuation) {
        super(2, continuation);
        viewModel = favoriteListViewModel;
        favorites = list;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        FavoriteListViewModel favoriteListViewModel = viewModel;
        return new FavoriteListViewModelUpdateFavoritesOrderClosure(favoriteListViewModel, favorites, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((FavoriteListViewModelUpdateFavoritesOrderClosure) CoroutineInvoker.createTyped(obj2, obj, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.resumeError();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // The manager comes from the view model's provider each time the block runs.
            FavoriteManager manager = ArrayListUtils.getFavoriteManager(viewModel.favoriteManagerProvider);
            List favorites = this.favorites;
            // Set before the call so that a resume after suspension finishes in the label 1 branch
            // rather than reordering again.
            this.label = 1;
            // A suspended result is passed back up. The block is then resumed with label 1 and
            // only checks the result.
            if (manager.reorderFavorites(favorites, this) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
