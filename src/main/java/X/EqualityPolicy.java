package X;

import kotlinx.coroutines.flow.FlowKt;

/** A flow operator that drops a value equal to the one before it (kotlinx's distinctUntilChanged). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class EqualityPolicy implements kotlin.jvm.functions.Function1<kotlinx.coroutines.flow.Flow, kotlinx.coroutines.flow.Flow> {
    public static final EqualityPolicy DEFAULT = new EqualityPolicy();

    @Override
    public kotlinx.coroutines.flow.Flow invoke(kotlinx.coroutines.flow.Flow flow) {
        // Compares with equals, so a different object equal to the last value is dropped; the
        // first value always passes.
        return FlowKt.distinctUntilChanged(flow);
    }
}
