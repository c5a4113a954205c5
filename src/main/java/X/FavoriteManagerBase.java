package X;

/**
 * What the shared helpers know of the favorites manager (com.lanvedor.favorites.FavoriteManager):
 * its table and its observers.
 */
public abstract class FavoriteManagerBase {
    /** The favorites table. */
    public final FavoriteStore favoriteStore;
    /** Observers of the favorites (the favorites screens). */
    public final ObserverNotifier A06 = new ObserverNotifier();

    /**
     * A06 is per instance and starts empty; observers registered on one manager hear nothing from
     * another.
     */
    protected FavoriteManagerBase(FavoriteStore favoriteStore) {
        this.favoriteStore = favoriteStore;
    }
}
