package X;

import com.lanvedor.favorites.FavoriteManager;
import kotlin.coroutines.CoroutineContext;

/** Moves stored favorites to LID addresses and tells the favorites' observers when done. */
public class FavoriteMigrationHelperImpl {
    /** The favorites manager reloaded after the migration. */
    public final FavoriteManager A00;
    /** The observers told that the favorites changed. */
    public final ObserverNotifier A01;
    /** The context the observers are told on. */
    public final CoroutineContext A04;

    public FavoriteMigrationHelperImpl(FavoriteManager manager, CoroutineContext notifyContext) {
        this.A00 = manager;
        // The notifier is taken from the manager once and kept, even if the manager's A02 later
        // changes.
        this.A01 = manager.A02;
        // A02 below stays null unless a subclass sets it.
        this.A04 = notifyContext;
    }

    /** The favorites table the migration rewrites. */
    public FavoriteStore A02;
}
