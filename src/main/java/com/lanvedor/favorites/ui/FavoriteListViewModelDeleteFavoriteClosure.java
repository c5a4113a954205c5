/*
 * The coroutine body behind deleting a favorite. It gets the favorite manager from the view
 * model's provider and asks it to remove the captured favorite, tagged with the view model's entry
 * point. label drives a two-state machine: 0 makes the suspending call, and 1 finishes after the
 * resume. create and invoke rebuild the block with the same favorite and view model.
 */
package com.lanvedor.favorites.ui;

import X.ArrayListUtils;
import X.CollectionUtils;
import X.CoroutineInvoker;
import X.Favorite;
import X.FavoriteListViewModel;
import X.Lambda2;
import X.ResultUtils;
import X.SuspendBlock;
import X.SuspendContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.UnitValue;

import com.lanvedor.favorites.FavoriteManager;

public final class FavoriteListViewModelDeleteFavoriteClosure extends SuspendBlock implements Lambda2 {
    public int label;
    public final FavoriteListViewModel viewModel;
    /**
     * The favorite to remove, fixed when the block is built and reused by create.
     */
    public final Favorite favorite;

    public FavoriteListViewModelDeleteFavoriteClosure(Favorite favorite, FavoriteListViewModel favoriteListViewModel, SuspendContinuation continuation) {
        super(2, continuation);
        viewModel = favoriteListViewModel;
        this.favorite = favorite;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        FavoriteListViewModel favoriteListViewModel = viewModel;
        return new FavoriteListViewModelDeleteFavoriteClosure(favorite, favoriteListViewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((FavoriteListViewModelDeleteFavoriteClosure) CoroutineInvoker.createTyped(obj2, obj, this)).invokeSuspend(UnitValue.INSTANCE);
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
            FavoriteManager manager = ArrayListUtils.getFavoriteManager(viewModel.favoriteManagerProvider);
            // entryPoint is read when the block runs, not when it is built, so a value set on the
            // view model in between is the one sent.
            Integer entryPoint = ArrayListUtils.boxInt(viewModel.entryPoint);
            // Set before the call so that a resume after suspension takes the label 1 branch and
            // does not remove the favorite a second time.
            this.label = 1;
            // If removeFavorite suspends, the marker is returned and the block is re-entered later
            // with label 1.
            if (manager.removeFavorite(favorite, entryPoint, this) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
