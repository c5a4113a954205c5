/*
 * Final step of addFavorites, run on the UI dispatcher: a one-shot suspend block that calls the
 * captured onFavoritesAdded callback and completes with Unit. It never suspends, so its state
 * stays at label 0, and a resume in any other state is rejected.
 */
package com.lanvedor.favorites.ui.picker;

import X.CollectionUtils;
import X.Continuation;
import X.Function0;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class FavoritesPickerViewModel$addFavorites$1$4 extends SuspendLambda implements Function2 {
    public int label;
    public final Function0 $onFavoritesAdded;

    public FavoritesPickerViewModel$addFavorites$1$4(Continuation continuation, Function0 function0) {
        super(2, continuation);
        this.$onFavoritesAdded = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new FavoritesPickerViewModel$addFavorites$1$4(completion, this.$onFavoritesAdded);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and runs it at once; the first
        // argument is ignored.
        return new FavoritesPickerViewModel$addFavorites$1$4((Continuation) obj2, this.$onFavoritesAdded).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw CollectionUtils.illegalState();
        }
        // A failed result passed in is rethrown here, so the callback runs only on a successful
        // start.
        ResultUtils.throwOnFailure(obj);
        this.$onFavoritesAdded.invoke();
        return Unit.INSTANCE;
    }
}
