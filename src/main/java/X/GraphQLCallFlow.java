package X;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow that emits nothing and ends when its GraphQL call has completed; when the collector is
 * cancelled first and cancelOnClose is set, the call is cancelled too.
 */
public class GraphQLCallFlow implements Flow<Object> {
    public final GraphQLCall call;
    public final boolean cancelOnClose;

    public GraphQLCallFlow(GraphQLCall call, boolean cancelOnClose) {
        this.call = call;
        this.cancelOnClose = cancelOnClose;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        // Throws when the collector's context has no Job.
        Job job = JobKt.getJob(continuation.getContext());
        // Runs on every completion; only a non-null cause together with cancelOnClose cancels the
        // call, so a normal end leaves it alone.
        job.invokeOnCompletion(cause -> {
            if (cause != null && cancelOnClose) {
                // The handler stays on the job after collection ends; a later cancellation only
                // sets the flag, since done is then already complete.
                call.cancel();
            }
            return kotlin.Unit.INSTANCE;
        });
        @SuppressWarnings({"rawtypes", "unchecked"})
        Object result = call.done.await((Continuation) continuation);
        // COROUTINE_SUSPENDED must be passed through so the caller suspends; any other result ends
        // the flow with Unit.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
