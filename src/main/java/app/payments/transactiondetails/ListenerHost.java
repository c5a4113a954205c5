package app.payments.transactiondetails;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** Holds listeners and passes each of them to a dispatch; listeners may come and go meanwhile. */
public class ListenerHost {
    private final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    /** Adds listener (once). */
    public void register(Object listener) {
        // A listener that is already registered, by equals, is not added again.
        listeners.addIfAbsent(listener);
    }

    /** Removes listener. */
    public void unregister(Object listener) {
        listeners.remove(listener);
    }

    /** Hands every listener registered now to dispatch. */
    public void dispatch(Consumer<Object> dispatch) {
        // The walk reads the list as it stood when dispatch began. Listeners added meanwhile wait
        // for the next dispatch, and removed ones still get this one.
        for (Object listener : listeners) {
            dispatch.accept(listener);
        }
    }
}
