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
        // Clears the selection once no favorites are left
        WithContextHelper.withDispatcher(viewModel.applicationScope) {
            // Reads the cached list, which changes only when loadFavorites runs again, so it may
            // still hold the deleted favorite.
            if (viewModel.favoritesState.value.isEmpty()) {
                // Clears the selection once no favorites are left.
                viewModel.favoriteSelection.select(null)
            }
        }
    }
}
