package X;

/**
 * Another of the program's names for {@link SuspendLambda}, whose closures implement
 * {@code create} with the {@link _1cW} continuation name.
 */
public abstract class _1ca extends SuspendLambda {

    public _1ca(int arity, _1cW completion) {
        super(arity, completion);
    }

    @Override
    public ContinuationHandle create(Object value, ContinuationHandle completion) {
        // This bridges the base type to the _1cW overload, so subclasses override only that one.
        return (ContinuationHandle) create(value, (_1cW) completion);
    }

    /** A fresh instance of this lambda bound to value that completes into completion. */
    public _1cW create(Object value, _1cW completion) {
        // Reached when a subclass does not override it; the lambda cannot be restarted then.
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
