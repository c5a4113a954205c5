/*
 * Loads every stored favorite and publishes it on the view model. invokeSuspend calls loadAll on
 * the favorite manager's store and sets the result as the value of favoritesState. The block runs
 * to completion without suspending.
 */
package com.lanvedor.favorites.ui;

import X.ArrayListUtils;
import X.CollectionUtils;
import X.FavoriteListViewModel;
import X.Lambda2;
import X.ResultUtils;
import X.SuspendBlock;
import X.SuspendContinuation;
import X.UnitValue;

public final class FavoriteListViewModelLoadFavoritesClosure extends SuspendBlock implements Lambda2 {
    public int label;
    public final FavoriteListViewModel viewModel;

    public FavoriteListViewModelLoadFavoritesClosure(FavoriteListViewModel favoriteListViewModel, SuspendContinuation continuation) {
        super(2, continuation);
        viewModel = favoriteListViewModel;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        FavoriteListViewModel favoriteListViewModel = viewModel;
        return new FavoriteListViewModelLoadFavoritesClosure(favoriteListViewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        SuspendContinuation continuation = (SuspendContinuation) obj2;
        FavoriteListViewModel favoriteListViewModel = viewModel;
        return new FavoriteListViewModelLoadFavoritesClosure(favoriteListViewModel, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The block has no suspension point, so any label other than 0 ends in the resume error.
        if (label != 0) {
            throw CollectionUtils.resumeError();
        }
        ResultUtils.throwOnFailure(obj);
        FavoriteListViewModel favoriteListViewModel = viewModel;
        // The loaded list replaces the state's whole value; nothing is merged with the previous
        // value.
        favoriteListViewModel.favoritesState.setValue(ArrayListUtils.getFavoriteManager(favoriteListViewModel.favoriteManagerProvider).favoriteStore.loadAll());
        return UnitValue.INSTANCE;
    }
}
