package common;

import X.MutableStateFlow2;

/** New mutable state flows holding a first value. */
public final class StateFlowHelper {
    private StateFlowHelper() {
    }

    public static MutableStateFlow2 create(int initialValue) {
        // The int is boxed, so the flow holds an Integer object.
        return new MutableStateFlow2(Integer.valueOf(initialValue));
    }

    public static MutableStateFlow2 create(Object initialValue) {
        return new MutableStateFlow2(initialValue);
    }
}
