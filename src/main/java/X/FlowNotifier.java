package X;

import java.util.LinkedHashMap;
import java.util.Map;

/** Republishes a state's map as a fresh copy, so that a state changed in place is handed on anew. */
public final class FlowNotifier {
    private FlowNotifier() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void notifyChanged(MutableStateFlow state) {
        Object value = state.getValue();
        if (value instanceof Map) {
            // A fresh copy is needed because a StateFlow skips a value equal to its current one.
            // LinkedHashMap keeps the entry order.
            state.setValue(new LinkedHashMap((Map) value));
        }
    }
}
