package X;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

/** Starts search sessions: the engine's results, worked out on the dispatcher, shared in the scope. */
public final class SearchSessionFactory {
    private SearchSessionFactory() {
    }

    /** A session that runs while scope lives. */
    public static SearchSession create(SearchEngine engine, SearchKind kind,
            kotlinx.coroutines.CoroutineScope scope, CoroutineScopeHolder dispatcher) {
        // The engine's work runs on dispatcher. Eagerly starts collecting now, even with no
        // collector, until scope is cancelled; the value is an empty list until the first results
        // arrive.
        kotlinx.coroutines.flow.StateFlow<List<Object>> results = FlowKt.stateIn(
                FlowKt.flowOn(engine.results(), dispatcher), scope,
                SharingStarted.Companion.getEagerly(), Collections.emptyList());
        return new SearchSession(kind, results);
    }
}
