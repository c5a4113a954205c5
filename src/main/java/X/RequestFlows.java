/*
 * Wraps one search request as a flow that hands it to each collector.
 */
package X;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** The flow of one search request: it emits the request once. */
public class RequestFlows implements kotlinx.coroutines.flow.Flow<Object> {
    public final SearchRequest request;

    public RequestFlows(SearchRequest request) {
        this.request = request;
    }

    /**
     * Same as the constructor, for callers that prefer a factory.
     */
    public static RequestFlows create(SearchRequest request) {
        return new RequestFlows(request);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        // Each collection emits the same request once and then completes; returning emit's result
        // lets a suspending collector suspend this call.
        return collector.emit(request, continuation);
    }
}
