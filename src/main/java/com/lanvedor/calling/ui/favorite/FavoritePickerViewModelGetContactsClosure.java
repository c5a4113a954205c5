/*
 * Suspend block that completes once the view model's current suggestions load is done, returning
 * Unit. It reads suggestionsJob once: with no job it returns straight away, and otherwise it joins
 * only the job present at that moment. A filtering run started by that load is awaited inside the
 * load itself.
 */
package com.lanvedor.calling.ui.favorite;

import X.ThrowableFactory;
import X.UnitValue;
import X.SuspendFunction2;
import X.Job;
import X.Continuation;
import X.SuspendLambda;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FavoritePickerViewModelGetContactsClosure extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final FavoritePickerViewModel viewModel;
    public FavoritePickerViewModelGetContactsClosure(FavoritePickerViewModel favoritePickerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = favoritePickerViewModel;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FavoritePickerViewModelGetContactsClosure(this.viewModel, continuation);
    }
    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument is discarded, and a new instance on the given continuation does the
        // work.
        return new FavoritePickerViewModelGetContactsClosure(this.viewModel, (Continuation) obj2).invokeSuspend(UnitValue.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            // Waits for the running suggestions load, if any.
            Job job = this.viewModel.suggestionsJob;
            if (job != null) {
                // label is set before joining so that resumption takes the last branch, which only
                // checks the result.
                this.label = 1;
                if (job.join(this) == coroutineSingleton) {
                    return coroutineSingleton;
                }
            }
        } else if (i != 1) {
            throw ThrowableFactory.newIllegalStateException();
        } else {
            ResultUtils.throwOnFailure(obj);
        }
        return UnitValue.INSTANCE;
    }
}
