package X;

import java.util.List;

import kotlin.coroutines.CoroutineContext;

/** Starting work on a dispatcher limited to a number of threads, collecting its pending result. */
public final class ParallelUtils {
    private ParallelUtils() {
    }

    /**
     * Starts {@code block} in {@code scope} on {@code dispatcher}, at most {@code limit} of them
     * running at once, and adds its pending result to {@code jobs}; returns the job list.
     */
    @SuppressWarnings("unchecked")
    public static Object mapInParallel(Integer limit, List jobs, CoroutineDispatcher dispatcher, Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        // The cast fails unless the context's interceptor is a kotlinx CoroutineDispatcher.
        kotlinx.coroutines.CoroutineDispatcher threads = (kotlinx.coroutines.CoroutineDispatcher) dispatcher.get(kotlin.coroutines.ContinuationInterceptor.Key);
        // Each call makes its own limited view, so the limit does not span separate calls. A null
        // limit fails on unboxing.
        CoroutineContext context = threads.limitedParallelism(limit);
        jobs.add(ContextSwitcher.async(Constants.DEFAULT, context, block, scope));
        return jobs;
    }
}
