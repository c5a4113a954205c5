package app.payments.transactiondetails;

import java.util.concurrent.CopyOnWriteArrayList;

/** The observers of the contact scores (ScoreObserver), one list for the app. */
public final class ObserverHub {
    public static final ObserverHub INSTANCE = new ObserverHub();

    /**
     * Copy-on-write, so walking the list while observers register or unregister does not throw.
     */
    public final CopyOnWriteArrayList<ScoreObserver> observers = new CopyOnWriteArrayList<>();

    public void register(ScoreObserver observer) {
        // Keeps each observer once, so one unregister removes it even after repeated registers.
        observers.addIfAbsent(observer);
    }

    public void unregister(ScoreObserver observer) {
        observers.remove(observer);
    }
}
