package com.lanvedor.calling.ui.favorite.calllist

import X.Favorite
import X.SuspendLambda
import com.lanvedor.favorites.FavoriteManager
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Removes the favorite (entryPoint says from where) and tells the favorites' observers. */
suspend fun FavoriteManager.removeFavorite(favorite: Favorite, entryPoint: Int?) {
    // Bridges the callback API to a suspend call: the coroutine resumes when the manager completes
    // the handed continuation.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        removeFavorite(favorite, entryPoint, SuspendLambda.handle(continuation))
    }
}

/** Stores the favorites' new order (their order in the list) and tells the favorites' observers. */
suspend fun FavoriteManager.updateFavoritesOrder(favorites: List<Favorite>) {
    // The same bridge; the list's order is the order stored.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        reorderFavorites(favorites, SuspendLambda.handle(continuation))
    }
}
