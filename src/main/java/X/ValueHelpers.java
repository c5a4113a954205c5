package X;

/** Boxing helpers and new live values. */
public final class ValueHelpers {
    private ValueHelpers() {}

    public static Integer boxInt(int value) {
        // valueOf reuses boxes for -128 to 127 only, so compare boxes with equals, not ==.
        return Integer.valueOf(value);
    }

    public static Long boxLong(long value) {
        return Long.valueOf(value);
    }

    /** A live value with nothing in it yet. */
    public static MutableStateFlow2 newLiveValue() {
        // Starts at null; readers must handle it until a value is set.
        return StateFlowFactory.create(null);
    }

    /** A view model's state holder starting at the value. */
    public static StateHolder mutableStateOf(Object initialValue) {
        return new StateHolder(initialValue);
    }

    /** The HTTP status of a (response JSON, status code) pair. */
    public static int statusCodeOf(NameValuePair<?, ?> pair) {
        // Only second is read; a non-number there throws ClassCastException.
        return ((Number) pair.second).intValue();
    }

    /** The A/B flags behind the lazy. */
    public static AbProps abPropsOf(LazyValue lazy) {
        return (AbProps) lazy.getValue();
    }
}
