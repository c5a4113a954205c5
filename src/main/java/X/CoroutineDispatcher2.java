package X;

/** A view model's own dispatcher: runs its blocking work on the background (io) threads. */
public class CoroutineDispatcher2 extends CoroutineScopeHolder {
    public CoroutineDispatcher2() {
        // Every instance wraps the same shared io dispatcher, so making more adds no threads.
        super(kotlinx.coroutines.Dispatchers.getIO());
    }
}
