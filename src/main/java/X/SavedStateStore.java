package X;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;
import java.util.Map;

/**
 * A view model's saved state (AndroidX's SavedStateHandle): values by key that survive process
 * recreation, each also readable as a state flow that follows set().
 */
public class SavedStateStore {
    public final SavedStateHandle handle;
    private final Map<String, SavedStateFlow> flows = new HashMap<>();

    public SavedStateStore(SavedStateHandle handle) {
        this.handle = handle;
    }

    public SavedStateStore() {
        this(new SavedStateHandle());
    }

    public Object get(String key) {
        return handle.get(key);
    }

    public synchronized void set(String key, Object value) {
        // The handle is written first, so a collector woken by the flow reads the same value
        // through get().
        handle.set(key, value);
        SavedStateFlow flow = flows.get(key);
        // A key never requested as a flow has none; set still saves it.
        if (flow != null) {
            flow.setValue(value);
        }
    }

    /** The value of key as a state flow; a key not yet saved starts at initialValue. */
    public synchronized StateSource getStateFlow(Object initialValue, String key) {
        SavedStateFlow flow = flows.get(key);
        if (flow == null) {
            // A saved value wins over initialValue, so a restored key keeps its value.
            if (!handle.contains(key)) {
                handle.set(key, initialValue);
            }
            // One flow is cached per key, so later calls ignore their initialValue.
            flow = new SavedStateFlow(handle.get(key));
            flows.put(key, flow);
        }
        return flow;
    }

    /** The state flow of one saved key. */
    public static final class SavedStateFlow extends MutableStateFlow2 implements StateSource {
        SavedStateFlow(Object initialValue) {
            super(initialValue);
        }
    }

    /** The value of key as a read-only flow; a key not yet saved starts at initialValue. */
    public ReadOnlyFlow getFlow(Object initialValue, String key) {
        StateSource flow = getStateFlow(initialValue, key);
        return flow::collect;
    }
}
