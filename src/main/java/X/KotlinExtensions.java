package X;

/** Kotlin's extension functions the program calls as statics. */
public final class KotlinExtensions {
    private KotlinExtensions() {
    }

    /** The iterator's next element, a pair. */
    public static NameValuePair nextPair(java.util.Iterator iterator) {
        // Throws NoSuchElementException when no element is left, and ClassCastException when the
        // element is not a NameValuePair.
        return (NameValuePair) iterator.next();
    }

    /** A read-only view of the mutable state flow (Kotlin's asStateFlow). */
    public static StateFlow asStateFlow(kotlinx.coroutines.flow.MutableStateFlow<?> flow) {
        return new StateFlowWrapper(flow);
    }
}
