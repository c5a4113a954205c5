/*
 * Turns a list of favorites and a highlight flag into the sorted rows shown by the favorites
 * sheet. invoke unboxes the flag, stores both inputs on a new instance and runs it at once.
 * invokeSuspend never suspends and returns the sorted list as its result, not Unit.
 */
package com.lanvedor.favorites.ui;

import X.CollectionUtils;
import X.CollectionUtils3;
import X.ContactRow;
import X.Favorite;
import X.FavoriteItemMapper;
import X.FavoriteListItem;
import X.FavoriteListViewModel;
import X.Lambda3;
import X.ListUtils;
import X.ResultUtils;
import X.SuspendBlock;
import X.SuspendContinuation;
import X.UnitValue;

import java.util.AbstractCollection;
import java.util.List;

public final class FavoriteListViewModelFavoritesClosure extends SuspendBlock implements Lambda3 {
    /**
     * The raw favorites list given to invoke, read once as List by invokeSuspend.
     */
    public Object list;
    public boolean highlighted;
    public int label;
    public final FavoriteListViewModel viewModel;

    public FavoriteListViewModelFavoritesClosure(FavoriteListViewModel favoriteListViewModel, SuspendContinuation continuation) {
        super(3, continuation);
        viewModel = favoriteListViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z = CollectionUtils.unboxBoolean(obj2);
        SuspendContinuation continuation = (SuspendContinuation) obj3;
        FavoriteListViewModelFavoritesClosure closure = new FavoriteListViewModelFavoritesClosure(viewModel, continuation);
        closure.list = obj;
        closure.highlighted = z;
        return closure.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The block has no suspension point, so label 0 is the only valid state.
        if (label != 0) {
            throw CollectionUtils.resumeError();
        }
        ResultUtils.throwOnFailure(obj);
        List favorites = (List) list;
        boolean highlight = highlighted;
        FavoriteListViewModel favoriteListViewModel = viewModel;
        AbstractCollection items = ListUtils.newListFor(favorites);
        // Each favorite yields exactly one item, so the output has as many rows as the input, and
        // an empty input gives an empty list.
        for (Favorite favorite : (List<Favorite>) favorites) {
            // The contact row is looked up by the favorite's jid each time the list is rebuilt.
            ContactRow contactRow = favoriteListViewModel.contactManager.getContact(favorite.jid);
            // Every item carries the same highlight value that was passed to invoke.
            items.add(new FavoriteListItem(contactRow, favorite, highlight));
        }
        // The returned order is the one set by the FavoriteItemMapper comparator, not the order of
        // the input list.
        return CollectionUtils3.sortedWith(FavoriteItemMapper.INSTANCE, items);
    }
}
