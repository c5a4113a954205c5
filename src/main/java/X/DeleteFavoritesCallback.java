package X;

import java.util.List;

/** Told, on the main thread, which favorites a delete removed. */
public interface DeleteFavoritesCallback {
    /**
     * Runs on the main thread, so it may touch views directly.
     */
    void onFavoritesDeleted(List<FavoriteEntry> deleted);
}
