/*
 * The top-level coroutine that the fragment launches from onViewCreated. It passes the
 * collector-starting block to repeatOnLifecycle with the STARTED state and the owner fragment.
 * label drives a two-state machine: 0 makes that call, and 1 is the resume after the call
 * suspended, which only checks the result.
 */
package com.lanvedor.favorites.ui;

import X.CollectionUtils;
import X.Lambda2;
import X.LifecycleRepeater;
import X.LifecycleState;
import X.ResultUtils;
import X.SuspendBlock;
import X.SuspendContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.UnitValue;

public final class FavoriteBottomSheetFragment$initObservables$1 extends SuspendBlock implements Lambda2 {
    public int label;
    public final FavoriteBottomSheetFragment owner;

    public FavoriteBottomSheetFragment$initObservables$1(FavoriteBottomSheetFragment favoriteBottomSheetFragment, SuspendContinuation continuation) {
        super(2, continuation);
        owner = favoriteBottomSheetFragment;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        FavoriteBottomSheetFragment favoriteBottomSheetFragment = owner;
        return new FavoriteBottomSheetFragment$initObservables$1(favoriteBottomSheetFragment, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        SuspendContinuation continuation = (SuspendContinuation) obj2;
        FavoriteBottomSheetFragment favoriteBottomSheetFragment = owner;
        return new FavoriteBottomSheetFragment$initObservables$1(favoriteBottomSheetFragment, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.resumeError();
            }
            // Resumed after repeatOnLifecycle finished. The result is checked for failure and the
            // coroutine ends.
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            FavoriteBottomSheetFragment favoriteBottomSheetFragment = owner;
            LifecycleState lifecyclestate = LifecycleState.STARTED;
            FavoriteBottomSheetFragment$initObservables$1$1 block = new FavoriteBottomSheetFragment$initObservables$1$1(owner, null);
            // label is set before the call so that a resume after suspension lands in the label 1
            // branch instead of calling repeatOnLifecycle again.
            label = 1;
            // The COROUTINE_SUSPENDED marker means the call has not finished. Returning it gives
            // control back until this continuation is resumed.
            if (LifecycleRepeater.repeatOnLifecycle(lifecyclestate, favoriteBottomSheetFragment, this, block) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
