package X;

import java.util.List;

/** One running search: its kind and its current results (empty until the first query's). */
public class SearchSession {
    public final SearchKind kind;
    /**
     * A StateFlow, so a late collector gets the latest results at once.
     */
    public final kotlinx.coroutines.flow.StateFlow<List<Object>> flow;

    public SearchSession(SearchKind kind, kotlinx.coroutines.flow.StateFlow<List<Object>> flow) {
        this.kind = kind;
        this.flow = flow;
    }
}
