package X;

import java.util.concurrent.CopyOnWriteArraySet;

/** A set of observers of one list; they are told of its changes. */
public class ObserverNotifier {
    /** One observer: told the event and the code of the list that changed. */
    public interface Observer {
        void onChanged(ObserverEvent event, int code);
    }

    /**
     * Iteration uses a snapshot, so an observer may unregister during its callback. Adding an
     * observer twice keeps a single entry.
     */
    private final CopyOnWriteArraySet<Observer> observers = new CopyOnWriteArraySet<>();

    public void register(Observer observer) {
        observers.add(observer);
    }

    public void unregister(Observer observer) {
        observers.remove(observer);
    }

    /** Tells every observer that the list changed. */
    public void A02() {
        // Always code 0. A00 lets callers pass another event and code.
        A00(this, ObserverEvent.A03, 0);
    }

    /** Tells every observer of notifier the event, with the code of the list. */
    public static void A00(ObserverNotifier notifier, ObserverEvent event, int code) {
        for (Observer observer : notifier.observers) {
            observer.onChanged(event, code);
        }
    }
}
