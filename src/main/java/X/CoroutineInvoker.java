/*
 * Every public method hands its three arguments unchanged to create, so all of them return the
 * same kind of result and differ only in name. They take completion, value and lambda in that
 * order, while Kotlin's BaseContinuationImpl.create takes value before completion; create does
 * that reordering in one place for all of them.
 */
package X;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/**
 * Starts a compiled suspend lambda afresh: the lambda's {@code invoke} asks for a new instance of
 * itself bound to the receiver and the caller's continuation, then runs it from label 0.
 */
public class CoroutineInvoker {

    /** A new instance of {@code lambda} for {@code value} that completes into {@code completion}. */
    public static kotlin.coroutines.Continuation create(Object completion, Object value, BaseContinuationImpl lambda) {
        // The completion is cast to a Continuation, so an object of another type fails here with a
        // ClassCastException, while null passes the cast. Kotlin's BaseContinuationImpl.create
        // throws UnsupportedOperationException unless the lambda's class overrides it, as compiled
        // suspend lambdas with a receiver or one parameter do.
        return lambda.create(value, (kotlin.coroutines.Continuation) completion);
    }

    /**
     * This and each method below forward to create with the arguments in the same order, so a
     * change to create changes them all.
     */
    public static kotlin.coroutines.Continuation createLambda(Object completion, Object value, BaseContinuationImpl lambda) {
        return create(completion, value, lambda);
    }

    public static kotlin.coroutines.Continuation createCoroutine(Object completion, Object value, BaseContinuationImpl lambda) {
        return create(completion, value, lambda);
    }

    public static kotlin.coroutines.Continuation createFor(Object completion, Object value, BaseContinuationImpl lambda) {
        return create(completion, value, lambda);
    }

    public static kotlin.coroutines.Continuation createContinuation(Object completion, Object value, BaseContinuationImpl lambda) {
        return create(completion, value, lambda);
    }

    public static kotlin.coroutines.Continuation invokeWith(Object completion, Object value, BaseContinuationImpl lambda) {
        return create(completion, value, lambda);
    }

    /**
     * A04 forwards to create like its neighbours, with no extra checks or casts.
     */
    public static kotlin.coroutines.Continuation A04(Object completion, Object value, BaseContinuationImpl lambda) {
        return create(completion, value, lambda);
    }

    public static kotlin.coroutines.Continuation recreate(Object completion, Object value, BaseContinuationImpl lambda) {
        return create(completion, value, lambda);
    }

    public static kotlin.coroutines.Continuation createTyped(Object completion, Object value, BaseContinuationImpl lambda) {
        return create(completion, value, lambda);
    }

    public static kotlin.coroutines.Continuation createInstance(Object completion, Object value, BaseContinuationImpl lambda) {
        return create(completion, value, lambda);
    }

    public static kotlin.coroutines.Continuation createCopy(Object completion, Object value, BaseContinuationImpl lambda) {
        return create(completion, value, lambda);
    }

    public static kotlin.coroutines.Continuation createFrom(Object completion, Object value, BaseContinuationImpl lambda) {
        return create(completion, value, lambda);
    }

    public static kotlin.coroutines.Continuation invokeCreate(Object completion, Object value, BaseContinuationImpl lambda) {
        return create(completion, value, lambda);
    }

    public static kotlin.coroutines.Continuation castCoroutine(Object completion, Object value, BaseContinuationImpl lambda) {
        return create(completion, value, lambda);
    }

    public static kotlin.coroutines.Continuation prepare(Object completion, Object value, BaseContinuationImpl lambda) {
        return create(completion, value, lambda);
    }

    public static kotlin.coroutines.Continuation invokeWithReceiver(Object completion, Object value, BaseContinuationImpl lambda) {
        return create(completion, value, lambda);
    }

    public static kotlin.coroutines.Continuation castInvoke(Object completion, Object value, BaseContinuationImpl lambda) {
        // Like the other forwarders it returns the continuation that create builds, not a started
        // coroutine; resuming it is left to the caller.
        return create(completion, value, lambda);
    }
}
