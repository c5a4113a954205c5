/*
 * Suspend block that asks the view model's SuggestionFilter for suggestions, passing the favorites
 * already added so that the filter can leave them out.
 * FavoritePickerViewModel$filterOutAddedFavorites$1 runs it through TimeoutHelper.withTimeout with
 * a 5000 ms limit. The SuggestionsResult it returns becomes the view model's suggestion list.
 */
package com.lanvedor.calling.ui.favorite;

import X.ThrowableFactory;
import X.UnitValue;
import X.SuspendFunction2;
import X.Continuation;
import X.CoroutineUtils;
import X.SuspendLambda;
import X.ResultUtils;
import X.SuggestionFilter;

import java.util.Collection;

public final class FavoritePickerViewModel$filterOutAddedFavorites$1$suggestionsResult$1 extends SuspendLambda implements SuspendFunction2 {
    public final Collection alreadyAddedFavorites;
    public int label;
    public final FavoritePickerViewModel viewModel;
    public FavoritePickerViewModel$filterOutAddedFavorites$1$suggestionsResult$1(FavoritePickerViewModel favoritePickerViewModel, Collection collection, Continuation continuation) {
        super(2, continuation);
        this.viewModel = favoritePickerViewModel;
        this.alreadyAddedFavorites = collection;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FavoritePickerViewModel$filterOutAddedFavorites$1$suggestionsResult$1(this.viewModel, this.alreadyAddedFavorites, continuation);
    }
    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((FavoritePickerViewModel$filterOutAddedFavorites$1$suggestionsResult$1) CoroutineUtils.createLambda(obj2, obj, this)).invokeSuspend(UnitValue.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        // A label other than 0 means the block was resumed a second time, which is rejected with
        // an IllegalStateException.
        if (this.label != 0) {
            throw ThrowableFactory.newIllegalStateException();
        }
        ResultUtils.throwOnFailure(obj);
        // The first getValue on suggestionFilterLazy builds the filter through
        // SuggestionFilterInitializer, and later runs reuse that same filter.
        return ((SuggestionFilter) this.viewModel.suggestionFilterLazy.getValue()).getSuggestions(this.alreadyAddedFavorites);
    }
}
