package X;

/** A coroutine scope tied to a lifecycle: cancelled when its owner is destroyed (see {@link LifecycleScope}). */
public interface LifecycleCoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
