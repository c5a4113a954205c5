/*
 * Runs once for each value from the view model's reorder flow and makes the fragment's adapter
 * redraw all rows with notifyDataSetChanged. The emitted value is never read; only the arrival of
 * an event matters. invoke builds a fresh instance around the given continuation and runs it at
 * once.
 */
package com.lanvedor.favorites.ui;

import app.payments.transactiondetails.AdapterBase;
import X.ArrayListUtils;
import X.CollectionUtils;
import X.Lambda2;
import X.ResultUtils;
import X.SuspendBlock;
import X.SuspendContinuation;
import X.UnitValue;

public final class FavoriteBottomSheetFragment$initObservables$1$1$1$2 extends SuspendBlock implements Lambda2 {
    public int label;
    public final FavoriteBottomSheetFragment owner;

    public FavoriteBottomSheetFragment$initObservables$1$1$1$2(FavoriteBottomSheetFragment favoriteBottomSheetFragment, SuspendContinuation continuation) {
        super(2, continuation);
        owner = favoriteBottomSheetFragment;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        FavoriteBottomSheetFragment favoriteBottomSheetFragment = owner;
        return new FavoriteBottomSheetFragment$initObservables$1$1$1$2(favoriteBottomSheetFragment, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        SuspendContinuation continuation = (SuspendContinuation) obj2;
        FavoriteBottomSheetFragment favoriteBottomSheetFragment = owner;
        return new FavoriteBottomSheetFragment$initObservables$1$1$1$2(favoriteBottomSheetFragment, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The block has no suspension point, so any label other than 0 means it was resumed and
        // ends in the resume error.
        if (label != 0) {
            throw CollectionUtils.resumeError();
        }
        ResultUtils.throwOnFailure(obj);
        // The adapter only exists after the first favorites list is handled. A reorder event
        // before that reaches the throwing helper rather than being dropped.
        AdapterBase adapterBase = owner.adapter;
        if (adapterBase != null) {
            adapterBase.notifyDataSetChanged();
            return UnitValue.INSTANCE;
        }
        ArrayListUtils.throwMissingAdapter();
        throw null;
    }
}
