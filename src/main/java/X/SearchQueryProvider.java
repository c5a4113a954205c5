package X;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Holds the expressions tray's search query as a flow (null when there is no query), updated on its
 * own dispatcher by the search view model.
 */
public class SearchQueryProvider {
    /** The current query; null means no query, as opposed to an empty one. */
    public final MutableStateFlow2 flow = new MutableStateFlow2(null);
    public final CoroutineDispatcher dispatcher;
    public final CoroutineDispatcher A00;

    public SearchQueryProvider() {
        // Falls back to the shared default background dispatcher.
        this(Dispatchers.getDefault());
    }

    public SearchQueryProvider(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        // Both fields always hold the same dispatcher.
        this.A00 = dispatcher;
    }
}
