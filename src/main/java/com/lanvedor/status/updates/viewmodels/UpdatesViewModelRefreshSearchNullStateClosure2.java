/*
 * Refills the search null-state channel with the recent search items. The manager's toDataItems
 * produces the value, which is then set on the LiveValue held by searchNullStateChannel. Because
 * toDataItems may suspend, the channel is saved in L$0 before the call. On resume at label 1 it is
 * read back from there, and the resumed result is the items.
 */
package com.lanvedor.status.updates.viewmodels;

import X.CommonHelpers;
import X.UnitValue;
import X.LiveValue;
import X.TwoArgFunction;
import X.CoroutineContinuation;
import X.SuspendLambdaBase;
import X.ResultChecks;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.lanvedor.status.updates.viewmodels.search.RecentSearchItemsManager;

public final class UpdatesViewModelRefreshSearchNullStateClosure2 extends SuspendLambdaBase implements TwoArgFunction {
    /**
     * Holds the channel across a suspension. It is written only on the label 0 path and read only
     * at label 1.
     */
    public Object L$0;
    public int label;
    public final UpdatesViewModel viewModel;

    public UpdatesViewModelRefreshSearchNullStateClosure2(UpdatesViewModel model, CoroutineContinuation completion) {
        super(2, completion);
        viewModel = model;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        UpdatesViewModel model = viewModel;
        return new UpdatesViewModelRefreshSearchNullStateClosure2(model, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        CoroutineContinuation completion = (CoroutineContinuation) continuation;
        UpdatesViewModel model = viewModel;
        return new UpdatesViewModelRefreshSearchNullStateClosure2(model, completion).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        LiveValue channel;
        if (label != 0) {
            if (label != 1) {
                throw CommonHelpers.illegalState();
            }
            channel = (LiveValue) L$0;
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            // The channel is looked up before the items are fetched. A resumed run sets the value
            // on this same channel even if searchNullStateChannel yields a different one by then.
            channel = (LiveValue) viewModel.searchNullStateChannel.getValue();
            RecentSearchItemsManager manager = (RecentSearchItemsManager) viewModel.recentSearchItemsManager.get();
            // Saved before label changes, so the label 1 branch always finds the channel in place.
            L$0 = channel;
            this.label = 1;
            // result is reused. On the direct path it holds the items returned here. On resume it
            // holds the value passed back in. The single setValue below serves both paths.
            result = manager.toDataItems(this);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        channel.setValue(result);
        return UnitValue.INSTANCE;
    }
}
