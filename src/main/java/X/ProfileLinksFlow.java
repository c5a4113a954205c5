/*
 * Wraps another flow and passes collection straight through to it, so the source's values reach
 * collectors as plain objects.
 */
package X;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** The user's profile links as a flow of lists (ProfileLink). */
public final class ProfileLinksFlow implements Flow<Object> {
    private final Flow<?> source;

    public ProfileLinksFlow(Flow<?> source) {
        this.source = source;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        // The raw cast lets a source of any element type feed the Object collector unchanged.
        return ((Flow) source).collect(collector, continuation);
    }
}
