package X;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** The coroutine scope of a lifecycle owner: cancelled when its lifecycle is destroyed. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class LifecycleScope implements CoroutineScope, LifecycleCoroutineScope, LifecycleScopeBase, CoroutineScope.Handle, LifecycleTaskScope {

    // Read once from the wrapped scope. Because this is the same context, and so the same Job,
    // this scope is cancelled exactly when that one is.
    public final CoroutineContext coroutineContext;

    // The wrapped scope must not be null, since its context is read at once.
    public LifecycleScope(kotlinx.coroutines.CoroutineScope scope) {
        this.coroutineContext = scope.getCoroutineContext();
    }

    /** The scope of an AndroidX lifecycle owner (fragment, activity, view lifecycle owner). */
    public static LifecycleScope of(androidx.lifecycle.LifecycleOwner owner) {
        // Each call creates a new wrapper, but the context inside it is AndroidX's lifecycleScope
        // for the owner.
        return new LifecycleScope(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    /** Starts a coroutine running the block (suspend (CoroutineScope) -> Unit) in this scope. */
    public Job launch(Object block) {
        // Adds no extra context, so the coroutine runs on the scope's own dispatcher and starts at
        // once. The block must be a Function2, or the cast throws ClassCastException.
        return BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }
}
