/*
 * A sequence generator over a JSONArray that yields elements in index order through the
 * SequenceBuilder passed as receiver. Each yield saves the builder, array, length and current
 * index, sets label 1 and returns the suspended marker. When the builder resumes it, it continues
 * from the next index. Once the index reaches the length it returns Unit, ending the sequence. Any
 * throwable is rethrown unchanged.
 */
package com.lanvedor.extensions;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.RestrictedLambda;
import X.ResultUtils;
import X.SequenceBuilder;
import X.Unit;

import org.json.JSONArray;

public final class JsonExtIteratorClosure extends RestrictedLambda implements Function2 {
    public final JSONArray $this_iterator;
    /**
     * I$0 holds the array length captured at the start; I$1 holds the index of the element just
     * yielded.
     */
    public int I$0;
    public int I$1;
    public Object L$0;
    public Object L$1;
    public int label;

    public JsonExtIteratorClosure(Continuation continuation, JSONArray jSONArray) {
        super(continuation);
        this.$this_iterator = jSONArray;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            SequenceBuilder sequenceBuilder;
            JSONArray jSONArray;
            int index;
            int length;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            if (label == 0) {
                ResultUtils.throwOnFailure(result);
                sequenceBuilder = (SequenceBuilder) this.L$0;
                jSONArray = this.$this_iterator;
                // The length is read once, so an empty array skips the loop and returns Unit at
                // once.
                length = jSONArray.length();
                index = 0;
            } else {
                if (label != 1) {
                    throw CollectionUtils.illegalState();
                }
                int previousIndex = this.I$1;
                length = this.I$0;
                JSONArray savedArray = (JSONArray) this.L$1;
                sequenceBuilder = (SequenceBuilder) this.L$0;
                ResultUtils.throwOnFailure(result);
                jSONArray = savedArray;
                // Resuming after element previousIndex was yielded, so iteration moves to the next
                // one.
                index = previousIndex + 1;
            }
            // The body always returns after one yield, so each resumption produces at most one
            // element.
            while (index < length) {
                Object element = jSONArray.get(index);
                this.L$0 = sequenceBuilder;
                this.L$1 = jSONArray;
                this.I$0 = length;
                this.I$1 = index;
                this.label = 1;
                // The return of yieldValue is not used; the closure suspends here and the builder
                // re-enters it with label 1.
                sequenceBuilder.yieldValue(element, this);
                return coroutineSingletons;
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // JSONArray.get declares the checked JSONException, so it and any other throwable pass
            // through without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        JsonExtIteratorClosure closure = new JsonExtIteratorClosure(continuation, this.$this_iterator);
        // The receiver is the SequenceBuilder; label 0 reads it from L$0.
        closure.L$0 = receiver;
        return closure;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return ((JsonExtIteratorClosure) CoroutineInvoker.create(continuation, receiver, this)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
