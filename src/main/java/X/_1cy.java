package X;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A one-shot continuation for a suspended caller (Kotlin's SafeContinuation): it may be resumed
 * before or after A0B() is asked; A0B() gives the value at once or says that the caller suspends.
 */
public final class _1cy implements X.Continuation.Handle {
    /**
     * These markers are compared by identity, so no value a caller passes can equal them.
     */
    private static final Object UNDECIDED = new Object();
    private static final Object RESUMED = new Object();

    private final kotlin.coroutines.Continuation delegate;
    private final AtomicReference<Object> result = new AtomicReference<>(UNDECIDED);

    /** Wraps caller, which is resumed through its dispatcher once a result comes after suspending. */
    public _1cy(kotlin.coroutines.Continuation caller) {
        // It is intercepted once here, so a resume after suspending goes through the caller's
        // dispatcher, not the resuming thread.
        this.delegate = IntrinsicsKt.intercepted(caller);
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object value) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        while (true) {
            Object current = result.get();
            if (current == UNDECIDED) {
                // The result came first, so it is stored for A0B to return without suspending.
                if (result.compareAndSet(UNDECIDED, value)) {
                    return;
                }
            } else if (current == suspended) {
                // The caller has already suspended, so the value is handed on exactly once.
                if (result.compareAndSet(suspended, RESUMED)) {
                    delegate.resumeWith(value);
                    return;
                }
            } else {
                // A second resume is an error; only one result is allowed.
                throw new IllegalStateException("Already resumed");
            }
        }
    }

    /** The result if it came already (a failure is thrown), else Kotlin's suspended marker. */
    public Object A0B() {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object current = result.get();
        if (current == UNDECIDED) {
            // No result yet: marking this suspended makes a later resume dispatch to the caller.
            if (result.compareAndSet(UNDECIDED, suspended)) {
                return suspended;
            }
            // A resume won the race, so the value it stored is read.
            current = result.get();
        }
        // The value has already gone to the caller through the delegate.
        if (current == RESUMED) {
            return suspended;
        }
        // A stored failure is thrown here rather than returned.
        ResultKt.throwOnFailure(current);
        return current;
    }
}
