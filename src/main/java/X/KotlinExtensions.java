package X;

/** Kotlin's extension functions the program calls as statics. */
public final class KotlinExtensions {
    private KotlinExtensions() {
    }

    /** A read-only view of the mutable state flow (Kotlin's asStateFlow). */
    public static StateFlow asStateFlow(kotlinx.coroutines.flow.MutableStateFlow<?> flow) {
        return new StateFlowWrapper(flow);
    }
}
