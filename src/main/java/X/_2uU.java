package X;

/** A started coroutine's future result (another of the program's names for {@link Deferred}). */
public class _2uU extends Deferred {
    public _2uU(kotlinx.coroutines.Deferred deferred) {
        // deferred is the kotlinx result of an async start.
        super(deferred);
    }
}
