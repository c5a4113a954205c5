package X;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** The program's application-wide coroutine scopes, for work that outlives any one screen. */
public final class CoroutineContexts {
    private CoroutineContexts() {
    }

    /** The application scope: a supervisor job on kotlinx's default dispatcher. */
    public static final CoroutineScope DEFAULT =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
}
