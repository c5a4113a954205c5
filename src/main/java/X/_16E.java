package X;

/** A state flow whose value can be set (another of the program's names for {@link MutableStateHolder}). */
public interface _16E extends _16A, MutableStateHolder {
    /** Sets the value to update if it is still expect; false when another writer changed it first. */
    default boolean AXA(Object expect, Object update) {
        // Returns false and writes nothing when the current value is not expect.
        return compareAndSet(expect, update);
    }

    @Override
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
