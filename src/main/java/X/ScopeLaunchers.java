package X;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Launches the compiled closures in a scope. */
public class ScopeLaunchers {
    /** Launches {@code closure} in {@code scope} at once; returns its job. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static kotlinx.coroutines.Job launch(kotlin.jvm.functions.Function2 closure, kotlinx.coroutines.CoroutineScope scope) {
        // DEFAULT start schedules the closure at once; the empty context keeps the scope's own job
        // and dispatcher.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ContextSwitcher.block(closure));
    }
}
