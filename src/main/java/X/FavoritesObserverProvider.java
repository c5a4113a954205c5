package X;

import com.lanvedor.calling.ui.favorite.calllist.FavoriteCallListViewModel;

/** Makes the calls tab's observer of the favorites' order: each change reloads the view model's favorites. */
public final class FavoritesObserverProvider implements kotlin.jvm.functions.Function0<Runnable> {
    private final FavoriteCallListViewModel viewModel;

    public FavoritesObserverProvider(FavoriteCallListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Runnable invoke() {
        // Each call returns a new Runnable that holds the view model; running it reloads the
        // favorites.
        return viewModel::loadFavorites;
    }
}
