package app.payments.transactiondetails;

import java.util.ArrayList;
import java.util.List;

/** A list of listeners of one kind, added and removed by their owners. */
public class ListenerGroup<T> {
    public final List<T> listeners = new ArrayList<>();

    public synchronized void add(T listener) {
        // Duplicates are judged by equals and added once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void remove(T listener) {
        listeners.remove(listener);
    }

    /** A copy of the listeners, safe to walk while others change the group. */
    public synchronized List<T> snapshot() {
        // The copy is taken under the lock, so callers can walk it while others add or remove.
        return new ArrayList<>(listeners);
    }
}
