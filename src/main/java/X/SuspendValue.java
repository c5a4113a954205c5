package X;

/** A value being worked out in a coroutine, awaited by the code that needs it: a kotlinx Deferred. */
public class SuspendValue extends Deferred {
    public SuspendValue(kotlinx.coroutines.Deferred deferred) {
        // The kotlinx Deferred is handed to the base unchanged.
        super(deferred);
    }
}
