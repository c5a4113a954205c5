package X;

import com.lanvedor.status.updates.viewmodels.SearchUsecase;

import java.util.List;

/**
 * Keeps a status search's published state in step with its item list: with a query the state
 * lists the items whose name matches it, else all items; unchanged lists are not published again.
 */
public class FilterCollector implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SearchUsecase searchUsecase;

    public FilterCollector(SearchUsecase searchUsecase) {
        this.searchUsecase = searchUsecase;
    }

    /** Runs on each (items, state) pair. */
    @Override
    public Object invoke(Object items, Object state) {
        // Any other pair is ignored, and the state stays as it is.
        if (!(items instanceof List) || !(state instanceof SearchState)) {
            return Unit.INSTANCE;
        }
        SearchState current = (SearchState) state;
        List shown = searchUsecase.hasQuery() ? SearchUsecase.access$filterByQuery(searchUsecase, (List) items) : (List) items;
        // List equality compares elements, so a new but equal list is not published again.
        if (!shown.equals(current.results)) {
            // The mode and loading flag are carried over from the current state; only the results
            // change.
            searchUsecase.searchResults.setValue(new SearchState(current.mode, shown, current.isLoading));
        }
        return Unit.INSTANCE;
    }
}
