/*
 * Sends a reordered favorites list to FavoriteManager.updateFavoritesOrder when invoked; it leaves
 * the view model's favoritesState unchanged.
 */
package com.lanvedor.calling.ui.favorite.calllist

import X.Favorite

import com.lanvedor.favorites.FavoriteManager

class FavoriteCallListViewModelUpdateFavoritesOrderClosure(
    private val viewModel: FavoriteCallListViewModel,
    private val favorites: List<Favorite>,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        (viewModel.favoriteManager.get() as FavoriteManager).updateFavoritesOrder(favorites)
    }
}
