package X;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

/** Shows each suggestion list it gets in the adapter, then hands it to action n of the owner (see {@link OwnerActions}). */
public class SuggestionListUpdater implements FlowCollector<Object> {
    public final SuggestionListAdapter adapter;
    public final Object owner;
    public final int index;

    public SuggestionListUpdater(SuggestionListAdapter adapter, Object owner, int index) {
        this.adapter = adapter;
        this.owner = owner;
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object emit(Object suggestions, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The adapter is updated before the owner's action runs, so that action sees the list
        // already shown; the elements must be strings.
        adapter.submitList((List<String>) suggestions);
        OwnerActions.run(owner, index, suggestions);
        return kotlin.Unit.INSTANCE;
    }
}
