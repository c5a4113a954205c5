package X;

import com.lanvedor.bot.product.home.AiHomeViewModel;

/**
 * Makes the AI home's search flow follow its search result, in the view model's scope: the home
 * list shows (true) while there is no search result, the result replaces it (false).
 */
public final class SearchFlowObserver implements FlowObservers.Follower {
    public final AiHomeViewModel viewModel;

    public SearchFlowObserver(AiHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object map(Object searchResult) {
        // True shows the home list; only a null search result gives true.
        return searchResult == null;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        // Runs in the view model's scope, so following stops when that scope ends.
        return ViewModelScopes.getScope(viewModel).getCoroutineContext();
    }
}
