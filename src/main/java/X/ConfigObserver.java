package X;

import java.util.concurrent.CopyOnWriteArrayList;

/** Tells the listeners registered with it that the A/B configuration changed (service 67303). */
public class ConfigObserver {
    /**
     * Copy-on-write, so listeners may add or remove themselves during notifyChanged without
     * breaking the loop.
     */
    private final CopyOnWriteArrayList<ConfigListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(ConfigListener listener) {
        // Registering the same listener twice still notifies it once.
        listeners.addIfAbsent(listener);
    }

    public void removeListener(ConfigListener listener) {
        listeners.remove(listener);
    }

    /** Called once new configuration values are in: each listener reads its values again. */
    public void notifyChanged() {
        // Walks a snapshot: a listener added during the loop is first told on the next call.
        for (ConfigListener listener : listeners) {
            listener.onConfigChanged();
        }
    }
}
