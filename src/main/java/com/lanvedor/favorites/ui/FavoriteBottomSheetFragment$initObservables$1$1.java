/*
 * Starts the two collectors that keep the favorites sheet in step with its view model. create
 * stores the given launch scope in scope. invokeSuspend reads the view model through the owner
 * fragment and launches one collector on the favorites flow, which creates or refreshes the
 * adapter, and one on the reorder flow, which redraws it. It returns without waiting for either
 * collector.
 */
package com.lanvedor.favorites.ui;

import X.CollectionUtils;
import X.CoroutineInvoker;
import X.FavoriteListViewModel;
import X.FlowLaunchers;
import X.Lambda2;
import X.LaunchScope;
import X.ObservableFlow;
import X.ResultUtils;
import X.SuspendBlock;
import X.SuspendContinuation;
import X.UnitValue;

public final class FavoriteBottomSheetFragment$initObservables$1$1 extends SuspendBlock implements Lambda2 {
    /**
     * The launch scope handed in through create; both collectors are started in it.
     */
    public Object scope;
    public int label;
    public final FavoriteBottomSheetFragment owner;

    public FavoriteBottomSheetFragment$initObservables$1$1(FavoriteBottomSheetFragment favoriteBottomSheetFragment, SuspendContinuation continuation) {
        super(2, continuation);
        owner = favoriteBottomSheetFragment;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        FavoriteBottomSheetFragment favoriteBottomSheetFragment = owner;
        FavoriteBottomSheetFragment$initObservables$1$1 favoritebottomsheetfragment_initobservables_1_1 = new FavoriteBottomSheetFragment$initObservables$1$1(favoriteBottomSheetFragment, continuation);
        favoritebottomsheetfragment_initobservables_1_1.scope = obj;
        return favoritebottomsheetfragment_initobservables_1_1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((FavoriteBottomSheetFragment$initObservables$1$1) CoroutineInvoker.createTyped(obj2, obj, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (label != 0) {
            throw CollectionUtils.resumeError();
        }
        ResultUtils.throwOnFailure(obj);
        LaunchScope launchScope = (LaunchScope) scope;
        // getValue resolves the fragment's lazily created view model, the same instance the
        // fragment uses elsewhere.
        FavoriteListViewModel favoritelistviewmodel = (FavoriteListViewModel) owner.viewModel.getValue();

        ObservableFlow favorites = favoritelistviewmodel.favorites;
        // Each collector is given a new block bound to the owner fragment and a null continuation.
        FlowLaunchers.launchCollect(new FavoriteBottomSheetFragment$initObservables$1$1$1$1(owner, null), launchScope, favorites);

        ObservableFlow reorder = favoritelistviewmodel.reorderFlow;
        // Launched in the same scope as the favorites collector; neither collector waits for the
        // other.
        FlowLaunchers.launchCollect(new FavoriteBottomSheetFragment$initObservables$1$1$1$2(owner, null), launchScope, reorder);
        return UnitValue.INSTANCE;
    }
}
