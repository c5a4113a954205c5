/*
 * Coroutine body that filterOutAddedFavorites launches on the IO dispatcher. It fetches
 * suggestions that exclude the given favorites, flags each suggested ContactRow that is also in
 * the current selection, and stores the list and its size on the view model. It is a two-state
 * machine: label 0 starts the timed fetch and may suspend there, and label 1 resumes with the
 * fetch result. If withTimeout throws instead of returning, the storing lines are skipped, so
 * suggestions and suggestionCount keep their earlier values.
 */
package com.lanvedor.calling.ui.favorite;

import X.TimeoutHelper;
import X.ThrowableFactory;
import X.IteratorUtils;
import X.UnitValue;
import X.ContactRow;
import X.SuspendFunction2;
import X.Continuation;
import X.CoroutineUtils;
import X.SuspendLambda;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.SuggestionsResult;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FavoritePickerViewModel$filterOutAddedFavorites$1 extends SuspendLambda implements SuspendFunction2 {
    public final Collection alreadyAddedFavorites;
    public int label;
    public final List selectedContacts;
    public final FavoritePickerViewModel viewModel;
    public FavoritePickerViewModel$filterOutAddedFavorites$1(FavoritePickerViewModel favoritePickerViewModel, Collection collection, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = favoritePickerViewModel;
        this.alreadyAddedFavorites = collection;
        this.selectedContacts = list;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FavoritePickerViewModel$filterOutAddedFavorites$1(this.viewModel, this.alreadyAddedFavorites, this.selectedContacts, continuation);
    }
    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((FavoritePickerViewModel$filterOutAddedFavorites$1) CoroutineUtils.createLambda(obj2, obj, this)).invokeSuspend(UnitValue.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            FavoritePickerViewModel$filterOutAddedFavorites$1$suggestionsResult$1 suggestionsBlock = new FavoritePickerViewModel$filterOutAddedFavorites$1$suggestionsResult$1(this.viewModel, this.alreadyAddedFavorites, null);
            // label is set before the call so that, if withTimeout suspends, resumption takes the
            // label 1 branch, which only checks the result and falls through to the storing code.
            this.label = 1;
            obj = TimeoutHelper.withTimeout(this, suggestionsBlock, 5000L);
            if (obj == coroutineSingleton) {
                return coroutineSingleton;
            }
        } else if (i != 1) {
            throw ThrowableFactory.newIllegalStateException();
        } else {
            ResultUtils.throwOnFailure(obj);
        }
        SuggestionsResult result = (SuggestionsResult) obj;
        FavoritePickerViewModel favoritePickerViewModel = this.viewModel;
        List list = result.contacts;
        List list2 = this.selectedContacts;
        // Marks the suggestions that are already selected.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // isSelected is overwritten on every row, so a row that has left the selection is
            // cleared as well as new ones being set; contains relies on ContactRow equality.
            // Example: suggestions A, B, C with selection [B] leave only B with isSelected true.
            ContactRow contactRow = IteratorUtils.nextContactRow(it);
            contactRow.isSelected = list2.contains(contactRow);
        }
        // The view model gets the same list object that was just marked, so any later reader sees
        // the flags.
        favoritePickerViewModel.suggestions = list;
        FavoritePickerViewModel favoritePickerViewModel2 = this.viewModel;
        List list3 = favoritePickerViewModel2.suggestions;
        // suggestionCount mirrors the stored list's size, or 0 if the field is null.
        // FavoritePickerViewModelAddFavoritesClosure logs this count.
        favoritePickerViewModel2.suggestionCount = list3 != null ? list3.size() : 0;
        return UnitValue.INSTANCE;
    }
}
