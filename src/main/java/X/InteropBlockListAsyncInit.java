package X;

import com.lanvedor.interop.blocklist.init.InteropBlockListAsyncInitOnAsyncInitUserRegisteredAndDbReadyClosure;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Startup work of the interop block list: loads it once the user is registered and the database is ready. */
public class InteropBlockListAsyncInit {
    public final Provider<InteropBlockListManager> managerProvider;
    private final kotlinx.coroutines.CoroutineScope scope;

    public InteropBlockListAsyncInit(Provider<InteropBlockListManager> managerProvider, kotlinx.coroutines.CoroutineScope scope) {
        this.managerProvider = managerProvider;
        this.scope = scope;
    }

    /** Starts loading the block list into the manager's cache; returns the job doing it. */
    public kotlinx.coroutines.Job onAsyncInitUserRegisteredAndDbReady() {
        // Returns at once without waiting for the load, and each call starts another one. The job
        // lives in the given scope, so cancelling the scope stops it; the empty context adds
        // nothing to the scope's own.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                ContextSwitcher.block(new InteropBlockListAsyncInitOnAsyncInitUserRegisteredAndDbReadyClosure(this, null)));
    }
}
