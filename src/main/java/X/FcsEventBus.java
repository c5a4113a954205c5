package X;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The event bus of one Bloks flow (FCS): the flow's screens post screen, modal and state events,
 * and the fragment hosting the flow subscribes to them by event class.
 */
public class FcsEventBus {
    /** The open flows' buses, by their key. */
    public static final Map<String, FcsEventBus> BUSES = new ConcurrentHashMap<>();

    /** Receives the events of one class posted on a bus. */
    public interface Handler {
        /** The object that subscribed, for {@link #unsubscribe}. */
        Object owner();

        void onEvent(Object event);
    }

    private static final class Subscription {
        final Handler handler;
        final Class<?> eventClass;

        Subscription(Handler handler, Class<?> eventClass) {
            this.handler = handler;
            this.eventClass = eventClass;
        }
    }

    private final List<Subscription> subscriptions = new ArrayList<>();

    /** Subscribes {@code handler} on {@code bus} to the events of {@code eventClass}. */
    public void subscribe(Handler handler, Class<?> eventClass, FcsEventBus bus) {
        // Adds to the bus passed in, not to this one, under that bus's own lock.
        synchronized (bus.subscriptions) {
            bus.subscriptions.add(new Subscription(handler, eventClass));
        }
    }

    /** Drops every subscription that {@code owner} made. */
    public void unsubscribe(Object owner) {
        synchronized (subscriptions) {
            // Owners are compared by identity; all of the owner's subscriptions go, whatever their
            // class.
            subscriptions.removeIf(s -> s.handler.owner() == owner);
        }
    }

    /** Hands {@code event} to each handler subscribed to its class, in subscription order. */
    public void post(Object event) {
        List<Subscription> current;
        synchronized (subscriptions) {
            // A snapshot, so handlers can subscribe or unsubscribe during delivery. A handler
            // removed mid-post may still get this event.
            current = new ArrayList<>(subscriptions);
        }
        for (Subscription subscription : current) {
            // Subclasses of the event class match too; a null event matches nothing.
            if (subscription.eventClass.isInstance(event)) {
                // Runs on the posting thread, outside the lock. A throwing handler stops delivery
                // to the handlers after it.
                subscription.handler.onEvent(event);
            }
        }
    }
}
