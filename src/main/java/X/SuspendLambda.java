package X;

import kotlin.coroutines.CoroutineContext;

/**
 * Base of the program's compiled suspend lambdas: Kotlin's own SuspendLambda, so that kotlin-stdlib
 * runs their state machines and kotlinx-coroutines starts and resumes them. The closures implement
 * {@code create} with one of the program's continuation names; the overloads below lead Kotlin's
 * {@code create} to whichever one the closure implements.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Continuation.Handle {

    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    /**
     * A two-argument suspend block of the program (receiver, continuation) as kotlinx calls it: the
     * continuation is handed on under the program's continuation names, the receiver as it is.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static kotlin.jvm.functions.Function2 programBlock(kotlin.jvm.functions.Function2 block) {
        return (kotlin.jvm.functions.Function2<Object, Object, Object>) (receiver, continuation) ->
                block.invoke(receiver, handle((kotlin.coroutines.Continuation) continuation));
    }

    /** Returns {@code completion} as a {@link Continuation.Handle}, adapting a plain Kotlin continuation. */
    public static Continuation.Handle handle(kotlin.coroutines.Continuation completion) {
        // Handles and null pass through as they are, so nothing is wrapped twice and a null
        // completion stays null.
        if (completion == null || completion instanceof Continuation.Handle) {
            return (Continuation.Handle) completion;
        }
        // Any other continuation gets a new Adapter on each call.
        return new Adapter(completion);
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Kotlin's entry point for creating with a receiver: each overload narrows the
        // continuation type by one step until a closure's override matches.
        return create(value, (Continuation) handle(completion));
    }

    public Continuation create(Object value, Continuation completion) {
        return create(value, (CoroutineContinuation) handle(completion));
    }

    public CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        // The cast holds only if the override that is reached returns the type asked for, so an
        // override must return its own continuation name.
        return (CoroutineContinuation) create(value, (SuspendContinuation) handle(completion));
    }

    public SuspendContinuation create(Object value, SuspendContinuation completion) {
        return (SuspendContinuation) create(value, (ContinuationHandle) handle(completion));
    }

    /**
     * The end of the chain, reached only when no closure overrides any create that takes a value.
     */
    public ContinuationHandle create(Object value, ContinuationHandle completion) {
        // Same message as Kotlin's own base when a lambda cannot be created with a receiver.
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        // The same chain for lambdas without a receiver, ending at the CoroutineContinuation
        // overload.
        return create((Continuation) handle(completion));
    }

    public Continuation create(Continuation completion) {
        return create((CoroutineContinuation) handle(completion));
    }

    public CoroutineContinuation create(CoroutineContinuation completion) {
        // Reached when the closure overrides none of the creates without a receiver.
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    /** A plain Kotlin continuation seen under the program's continuation names. */
    static final class Adapter implements Continuation.Handle {
        private final kotlin.coroutines.Continuation delegate;

        Adapter(kotlin.coroutines.Continuation delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void resumeWith(Object result) {
            // Results pass through unchanged, failures included.
            delegate.resumeWith(result);
        }

        @Override
        public String toString() {
            // Prints as the wrapped continuation.
            return delegate.toString();
        }
    }
}
