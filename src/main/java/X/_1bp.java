package X;

/** Makes mutable state flows (kotlinx's MutableStateFlow(value)). */
public final class _1bp {
    private _1bp() {
    }

    /** A state flow holding initialValue. */
    public static _16E A00(Object initialValue) {
        // Each call makes a new flow; callers share it by holding the result.
        return new _16G(initialValue);
    }
}
