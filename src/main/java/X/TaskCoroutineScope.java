package X;

import kotlin.coroutines.CoroutineContext;

/** The scope a task runner's loop runs in: the launching coroutine's own scope. */
public class TaskCoroutineScope implements kotlinx.coroutines.CoroutineScope {
    private final kotlinx.coroutines.CoroutineScope scope;

    public TaskCoroutineScope(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Delegates the context, so cancelling the launching coroutine's job also cancels work
        // launched in this scope.
        return scope.getCoroutineContext();
    }
}
