package X;

import com.lanvedor.jid.UserJid;

import java.util.concurrent.CopyOnWriteArrayList;

/** The view models that follow username changes: each change is handed to every one registered. */
public class UsernameListenerRegistry {
    /**
     * Copy-on-write, so a listener may unregister while notify is looping without breaking the
     * loop.
     */
    private final CopyOnWriteArrayList<StateProvider> listeners = new CopyOnWriteArrayList<>();

    public void register(StateProvider listener) {
        // addIfAbsent keeps a listener registered twice from being told twice.
        listeners.addIfAbsent(listener);
    }

    public void unregister(Object listener) {
        listeners.remove(listener);
    }

    /** Tells every listener that jid's username changed. */
    public void notifyUsernameChanged(String oldUsername, UserJid jid, String newUsername) {
        for (StateProvider listener : listeners) {
            listener.onUsernameChanged(oldUsername, jid, newUsername);
        }
    }
}
