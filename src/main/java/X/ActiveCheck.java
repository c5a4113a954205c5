package X;

/** Whether a coroutine scope is still active (kotlinx's CoroutineScope.isActive). */
public final class ActiveCheck {
    private ActiveCheck() {
    }

    public static boolean isActive(kotlinx.coroutines.CoroutineScope scope) {
        // False once the scope's Job is cancelled or completed, and true when the scope has no
        // Job.
        return kotlinx.coroutines.CoroutineScopeKt.isActive(scope);
    }
}
