package X;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

/**
 * The scope a lazily built sequence's body yields into, and the iterator that runs that body one
 * step per value (Kotlin's sequence builder).
 */
public class SequenceBuilder<T> extends SequenceScope<T> implements Iterator<T>, kotlin.coroutines.Continuation<kotlin.Unit> {
    private static final int NOT_READY = 0;
    private static final int READY = 1;
    private static final int DONE = 2;

    /**
     * NOT_READY becomes READY on yield, goes back to NOT_READY on next, and becomes DONE once the
     * body returns.
     */
    private int state = NOT_READY;
    private T next;
    private kotlin.coroutines.Continuation<kotlin.Unit> nextStep;

    /** An iterator over what {@code block}, run with the builder as its receiver, yields. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> Iterator<T> iterator(Function2 block) {
        SequenceBuilder<T> builder = new SequenceBuilder<>();
        // The body is created but not started; it first runs on the first hasNext. The builder is
        // its completion, so resumeWith here marks the end.
        builder.nextStep = IntrinsicsKt.createCoroutineUnintercepted(block, builder, builder);
        return builder;
    }

    /** Hands {@code value} to the iterator and suspends the body until the next value is asked for. */
    public Object yieldValue(T value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return this.yield(value, continuation);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object yield(T value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        next = value;
        state = READY;
        // Kept so that hasNext can resume the body after this value is taken.
        nextStep = (kotlin.coroutines.Continuation<kotlin.Unit>) continuation;
        // Returning COROUTINE_SUSPENDED stops the body here until nextStep is resumed.
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public Object yieldAll(Iterator<? extends T> iterator, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        throw new UnsupportedOperationException("yieldAll is not used by the program's sequences");
    }

    @Override
    public boolean hasNext() {
        while (state == NOT_READY) {
            kotlin.coroutines.Continuation<kotlin.Unit> step = nextStep;
            // Cleared before resuming. Either yield or resumeWith then sets a new state, which
            // ends the loop.
            nextStep = null;
            // Runs the body up to its next yield or its end. An exception in the body surfaces
            // from this hasNext.
            step.resumeWith(kotlin.Unit.INSTANCE);
        }
        // Once DONE, hasNext keeps returning false and never resumes the body.
        return state == READY;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Reset so the following hasNext resumes the body. Calling hasNext twice without next does
        // not advance.
        state = NOT_READY;
        T value = next;
        // Cleared so the iterator does not keep the returned value reachable.
        next = null;
        return value;
    }

    /** The body finished: no more values. */
    @Override
    public void resumeWith(Object result) {
        // A body that threw rethrows here, inside the hasNext that resumed it.
        kotlin.ResultKt.throwOnFailure(result);
        state = DONE;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
