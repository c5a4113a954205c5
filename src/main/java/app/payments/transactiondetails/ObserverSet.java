package app.payments.transactiondetails;

import java.util.concurrent.CopyOnWriteArraySet;

/** A set of observers that a notifier walks; observers may come and go while it does. */
public class ObserverSet<T> {
    public final CopyOnWriteArraySet<T> observers = new CopyOnWriteArraySet<>();

    public void register(T observer) {
        // A set: registering the same observer again is ignored, and a walk sees a snapshot.
        observers.add(observer);
    }

    public void unregister(T observer) {
        observers.remove(observer);
    }
}
