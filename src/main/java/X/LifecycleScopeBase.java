package X;

/** A lifecycle owner's coroutine scope, as the collectors that run for a screen's lifetime take it. */
public interface LifecycleScopeBase extends kotlinx.coroutines.CoroutineScope {
}
