package X;

/** A flow that emits a value only once no newer value came within its timeout (kotlinx's debounce). */
public class DebouncedFlow extends FlowWrapper {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public DebouncedFlow(kotlinx.coroutines.flow.Flow source, kotlin.jvm.functions.Function1 timeoutMillis) {
        // timeoutMillis is asked for each value. A timeout of 0 sends that value at once.
        super(kotlinx.coroutines.flow.FlowKt.debounce(source, timeoutMillis));
    }
}
