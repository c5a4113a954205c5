package X;

import com.lanvedor.favorites.FavoriteManager;
import java.util.List;

/** Told which favorites a delete removed; keeps them for the snackbar that follows the delete. */
public class OnDeleteFavoritesCallback implements DeleteFavoritesCallback {
    /** The favorites manager (a Provider or a Kotlin lazy of one). */
    public final Object context;
    /** The favorites the last delete removed. */
    public List<FavoriteEntry> deletedFavorites;

    public OnDeleteFavoritesCallback(Provider<FavoriteManager> favoriteManager) {
        // Holds the favorites Provider as given. It is not resolved here.
        this.context = favoriteManager;
    }

    @Override
    public void onFavoritesDeleted(List<FavoriteEntry> deleted) {
        // Null before the first delete. Each delete replaces the previous list.
        this.deletedFavorites = deleted;
    }
}
