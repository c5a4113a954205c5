/*
 * Starts a load for the picker: it refills the shared favoriteJids set from FavoriteManager, then
 * awaits FavoritesPickerViewModel.loadSuggestions for the given mode. The refill must come first,
 * because the suggestion block that loadSuggestions runs reads favoriteJids to compute its
 * results. It completes with Unit once the suggestions are loaded.
 */
package com.lanvedor.favorites.ui.picker;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuggestionMode;
import X.SuspendLambda;
import X.Unit;

import java.util.AbstractCollection;

public final class FavoritesPickerViewModel$loadData$1 extends SuspendLambda implements Function2 {
    public final SuggestionMode $suggestionMode;
    public int label;
    public final FavoritesPickerViewModel this$0;

    public FavoritesPickerViewModel$loadData$1(FavoritesPickerViewModel this$0, SuggestionMode suggestionMode, Continuation continuation) {
        super(2, continuation);
        this.this$0 = this$0;
        this.$suggestionMode = suggestionMode;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new FavoritesPickerViewModel$loadData$1(this.this$0, this.$suggestionMode, completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((FavoritesPickerViewModel$loadData$1) CoroutineInvoker.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                FavoritesPickerViewModel viewModel = this.this$0;
                AbstractCollection $this$populate$iv = viewModel.favoriteJids;
                // Clear followed by addAll replaces the set's contents instead of merging, so
                // favorites removed since the last load drop out while the set object stays the
                // same.
                $this$populate$iv.clear();
                $this$populate$iv.addAll(viewModel.favoriteManager.getFavoriteJids());
                SuggestionMode suggestionMode = this.$suggestionMode;
                this.label = 1;
                // Returns the suspension marker if loading suspends; resume arrives in case 1,
                // which only rethrows a failure.
                if (FavoritesPickerViewModel.loadSuggestions(this.this$0, suggestionMode, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(obj);
                break;
            default:
                throw CollectionUtils.illegalState();
        }
        return Unit.INSTANCE;
    }
}
