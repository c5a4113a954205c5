package X;

import androidx.lifecycle.Observer;

import java.util.concurrent.CopyOnWriteArrayList;

/** A value that observers are told of each time it is set (the chat lock's state or status). */
public class LockStateFlow {
    public volatile Object value;
    private final CopyOnWriteArrayList<Observer<Object>> observers = new CopyOnWriteArrayList<>();

    public void observe(Observer<Object> observer) {
        observers.add(observer);
        // A new observer gets the current value at once, unless nothing has been set yet.
        if (value != null) {
            observer.onChanged(value);
        }
    }

    public void setValue(Object newValue) {
        value = newValue;
        // The list is iterated as a snapshot, so an observer added during a callback cannot break
        // the loop. That observer gets the value from observe instead.
        for (Observer<Object> observer : observers) {
            observer.onChanged(newValue);
        }
    }
}
