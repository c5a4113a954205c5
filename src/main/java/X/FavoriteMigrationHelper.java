package X;

import com.lanvedor.favorites.FavoriteManager;
import kotlin.coroutines.CoroutineContext;

/** The favorites' LID migration helper, with the context its database work runs on. */
public class FavoriteMigrationHelper extends FavoriteMigrationHelperImpl {
    /** Where the migration's database work runs. */
    public final CoroutineContext dispatcher;

    public FavoriteMigrationHelper(FavoriteManager manager, CoroutineContext notifyContext, CoroutineContext dispatcher) {
        super(manager, notifyContext);
        // The superclass leaves A02 unset, so it is filled here from the manager's A05.
        this.A02 = manager.A05;
        this.dispatcher = dispatcher;
    }
}
