/*
 * Holds one process-wide list of observers without duplicates. Adding an observer that is already
 * present does nothing.
 */
package app.payments.transactiondetails;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The app-wide registry of observers of media and status list changes. */
public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();

    /**
     * Copy-on-write, so the list can be read while others add or remove entries without locking.
     */
    private final List<Object> observers = new CopyOnWriteArrayList<>();

    private AppLogger() {
    }

    public void addObserver(Object observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }
}
