/*
 * Suspend block that runs the onFavoritesAdded callback and returns Unit. It has a single state
 * and never suspends. FavoritePickerViewModelAddFavoritesClosure passes it to
 * WithContextHelper.withContext with the view model's UI dispatcher, so the callback runs on that
 * dispatcher only after the favorites have been saved and logged.
 */
package com.lanvedor.calling.ui.favorite;

import X.ThrowableFactory;
import X.Function0;
import X.UnitValue;
import X.SuspendFunction2;
import X.Continuation;
import X.SuspendLambda;
import X.ResultUtils;

public final class FavoritePickerViewModel$addFavorites$1$4 extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final Function0 onFavoritesAdded;
    public FavoritePickerViewModel$addFavorites$1$4(Continuation continuation, Function0 function0) {
        super(2, continuation);
        this.onFavoritesAdded = function0;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FavoritePickerViewModel$addFavorites$1$4(continuation, this.onFavoritesAdded);
    }
    @Override
    public Object invoke(Object obj, Object obj2) {
        // invoke ignores its first argument and builds a fresh instance bound to the passed
        // continuation, then runs it straight away.
        return new FavoritePickerViewModel$addFavorites$1$4((Continuation) obj2, this.onFavoritesAdded).invokeSuspend(UnitValue.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw ThrowableFactory.newIllegalStateException();
        }
        ResultUtils.throwOnFailure(obj);
        this.onFavoritesAdded.invoke();
        return UnitValue.INSTANCE;
    }
}
