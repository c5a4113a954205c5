package X;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Starts suspend blocks as jobs with a result and collects the jobs. */
public final class AsyncHelpers extends AsyncBuilder {
    private AsyncHelpers() {
    }

    /** Starts block (see AsyncBuilder.async) and adds its job to jobs. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean addAsync(Integer start, List jobs, CoroutineContext context, Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        // The job is already running when it is added; the result is List.add's return value.
        return jobs.add(async(start, context, block, scope));
    }
}
