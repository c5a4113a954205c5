package X;

/** Another of the program's names for a {@link CoroutineDispatcher}. */
public class TaskDispatcher extends CoroutineDispatcher {

    public TaskDispatcher(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }

    /** A dispatcher that runs at most parallelism of this one's tasks at a time (name is for logs). */
    public TaskDispatcher limit(String name, int parallelism) {
        // Takes the dispatcher out of this one's context. limitedParallelism shares its threads
        // rather than starting new ones.
        kotlinx.coroutines.CoroutineDispatcher dispatcher =
            (kotlinx.coroutines.CoroutineDispatcher) get(kotlin.coroutines.ContinuationInterceptor.Key);
        return new TaskDispatcher(dispatcher.limitedParallelism(parallelism));
    }
}
