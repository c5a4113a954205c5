package X;

/** A started coroutine's future result (see {@link Deferred}). */
public class DeferredCoroutine extends Deferred {
    public DeferredCoroutine(kotlinx.coroutines.Deferred deferred) {
        super(deferred);
    }
}
