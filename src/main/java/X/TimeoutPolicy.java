package X;

import kotlinx.coroutines.flow.FlowKt;

/**
 * A flow operator that passes a value on only once timeoutMillis went by without a newer one
 * (kotlinx's debounce); the int is the compiler's variant tag.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TimeoutPolicy implements kotlin.jvm.functions.Function1<kotlinx.coroutines.flow.Flow, kotlinx.coroutines.flow.Flow> {
    public final long timeoutMillis;

    // The variant is not stored; every instance behaves the same whatever its value.
    public TimeoutPolicy(long timeoutMillis, int variant) {
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public kotlinx.coroutines.flow.Flow invoke(kotlinx.coroutines.flow.Flow flow) {
        // A negative timeoutMillis throws IllegalArgumentException; zero passes every value on at
        // once.
        return FlowKt.debounce(flow, timeoutMillis);
    }
}
