package com.lanvedor.calling.ui.favorite.calllist

import X.Favorite
import X.WithContextHelper

import com.lanvedor.favorites.FavoriteManager

class FavoriteCallListViewModelDeleteFavoriteClosure(
    private val viewModel: FavoriteCallListViewModel,
    private val favorite: Favorite,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        (viewModel.favoriteManager.get() as FavoriteManager).removeFavorite(favorite, null)
        // Reloads the cached list from the store, so it no longer holds the deleted favorite.
        viewModel.favoritesState.value = (viewModel.favoriteManager.get() as FavoriteManager).favoritesStore.getFavorites()
        // Clears the selection once no favorites are left
        WithContextHelper.withDispatcher(viewModel.applicationScope) {
            if (viewModel.favoritesState.value.isEmpty()) {
                // Clears the selection once no favorites are left.
                viewModel.favoriteSelection.select(null)
            }
        }
    }
}
