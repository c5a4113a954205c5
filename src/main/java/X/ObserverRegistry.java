/*
 * Holds observers in the order they registered; each alias method passes straight to register or
 * unregister.
 */
package X;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A list of observers that register and unregister themselves (e.g. the listeners of contact changes). */
public class ObserverRegistry {
    /**
     * A copy-on-write list, so callers can iterate it while observers are added or removed.
     */
    public final List<Object> observers = new CopyOnWriteArrayList<>();

    public void register(Object observer) {
        // An observer already present (by equals) is not added twice, so one unregister removes
        // it.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void unregister(Object observer) {
        observers.remove(observer);
    }

    public void registerObserver(Object observer) {
        register(observer);
    }

    public void unregisterObserver(Object observer) {
        unregister(observer);
    }

    public void addObserver(Object observer) {
        register(observer);
    }

    public void removeObserver(Object observer) {
        unregister(observer);
    }
}
