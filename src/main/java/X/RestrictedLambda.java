package X;

/**
 * Base of the program's compiled restricted suspend lambdas (sequence builders' bodies): Kotlin's
 * own RestrictedSuspendLambda, whose {@code create} leads to the closure's own overload.
 */
public abstract class RestrictedLambda extends kotlin.coroutines.jvm.internal.RestrictedSuspendLambda implements Continuation.Handle {

    public RestrictedLambda(kotlin.coroutines.Continuation completion) {
        // Arity 2: the receiver plus the continuation.
        super(2, completion);
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Converts Kotlin's continuation to the program's type and routes to the overload below,
        // which subclasses must override.
        return create(value, (Continuation) SuspendLambda.handle(completion));
    }

    public Continuation create(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
