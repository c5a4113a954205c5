package X;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners of personas' badge changes, by persona. */
public class BadgeListenerRegistry {
    private final Map<String, List<ProfileBadgeListener>> listeners = new ConcurrentHashMap<>();

    /** Tells the listener about the persona's badge changes. */
    public void register(ProfileBadgeListener listener, String personaId) {
        // computeIfAbsent is atomic on ConcurrentHashMap, so concurrent first registrations share
        // one list. The same listener added twice is called twice.
        listeners.computeIfAbsent(personaId, id -> new CopyOnWriteArrayList<>()).add(listener);
    }

    /** Tells the persona's listeners that its badge changed. */
    public void notifyBadgeChanged(String personaId) {
        List<ProfileBadgeListener> registered = listeners.get(personaId);
        if (registered != null) {
            // CopyOnWriteArrayList lets a listener register during this loop without
            // ConcurrentModificationException; a newly added listener is not called this round.
            for (ProfileBadgeListener listener : registered) {
                listener.onBadgeChanged(personaId);
            }
        }
    }
}
