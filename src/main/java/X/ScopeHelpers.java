package X;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/** Scopes for work that is not tied to a lifecycle. */
public class ScopeHelpers {

    /** A new scope on the main thread whose children fail independently (kotlinx's MainScope()). */
    public static CoroutineScope.Handle mainScope() {
        return CoroutineScope.of(CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(MainDispatchers.dispatcher)));
    }
}
