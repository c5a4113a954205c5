package X;

import com.lanvedor.favorites.ui.FavoriteListViewModelDeleteFavoriteClosure;
import com.lanvedor.favorites.ui.FavoriteListViewModelFavoritesClosure;
import com.lanvedor.favorites.ui.FavoriteListViewModelLoadFavoritesClosure;
import com.lanvedor.favorites.ui.FavoriteListViewModelUpdateFavoritesOrderClosure;

import java.util.ArrayList;
import java.util.List;

/**
 * The favorites sheet's view model: the stored favorites as sorted list rows, with their removal
 * and reordering; it reloads whenever the favorites change.
 */
public class FavoriteListViewModel extends ViewModel implements ObserverNotifier.Observer {
    /** Where the favorites manager comes from. */
    public final Object favoriteManagerProvider;
    /** The known contacts, for each row's name and photo. */
    public final ContactCache contactManager;
    /** Where the sheet was opened from (logged with each change). */
    public int entryPoint = 6;
    /** The stored favorites, in list order. */
    public final MutableStateFlow2 favoritesState = new MutableStateFlow2(new ArrayList<Favorite>());
    /** Whether the rows are shown highlighted. */
    public final MutableStateFlow2 highlighted = new MutableStateFlow2(Boolean.FALSE);
    /** The rows to show: the favorites joined with their contacts, sorted by place. */
    public final ObservableFlow favorites;
    /** Emits after the user moved rows (an event: nothing before the first move). */
    public final LiveEventFlow reorderFlow = new LiveEventFlow();
    /** Where the loads and changes run; cancelled when the view model is cleared. */
    private final kotlinx.coroutines.CoroutineScope scope =
            kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));

    public FavoriteListViewModel(Object favoriteManagerProvider, ContactCache contactManager) {
        this.favoriteManagerProvider = favoriteManagerProvider;
        this.contactManager = contactManager;
        // Rebuilt whenever either favoritesState or highlighted emits. It must be built in the
        // constructor, after the field initializers have created both flows.
        this.favorites = FlowCombiner.combine(new FavoriteListViewModelFavoritesClosure(this, null), favoritesState, highlighted);
        // Every registration here needs the unregister in onCleared, or the manager's notifier
        // keeps this view model and its scope reachable.
        ArrayListUtils.getFavoriteManager(favoriteManagerProvider).A06.register(this);
    }

    /** Reads the favorites from the table in the background. */
    public void loadFavorites() {
        launch(new FavoriteListViewModelLoadFavoritesClosure(this, null));
    }

    /** Removes the favorite; the list reloads once it is gone. */
    public void deleteFavorite(Favorite favorite) {
        launch(new FavoriteListViewModelDeleteFavoriteClosure(favorite, this, null));
    }

    /** Stores the order of the rows (as the user left them after dragging). */
    public void updateFavoritesOrder(List<FavoriteListItem> items) {
        // Copies the favorites out in row order; the stored position of each becomes its index
        // here.
        List<Favorite> order = new ArrayList<>();
        for (FavoriteListItem item : items) {
            order.add(item.favorite);
        }
        launch(new FavoriteListViewModelUpdateFavoritesOrderClosure(this, order, null));
        // Posted at once with the moved count, before the background store of the new order has
        // run.
        reorderFlow.post(order.size());
    }

    /** The favorites changed: reload them. */
    @Override
    public void onChanged(ObserverEvent event, int code) {
        // Every event and code leads to the same full reload.
        loadFavorites();
    }

    @Override
    protected void onCleared() {
        // Unregisters before cancelling, so no late change launches a load into the cancelled
        // scope.
        ArrayListUtils.getFavoriteManager(favoriteManagerProvider).A06.unregister(this);
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
    }

    /**
     * All work runs on the background dispatcher in scope. Under SupervisorJob one failing job
     * does not cancel the others.
     */
    private void launch(kotlin.jvm.functions.Function2 block) {
        ArrayListUtils.launch(CoroutineDispatchers.BACKGROUND, block, scope);
    }
}
