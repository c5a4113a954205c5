package X;

import com.lanvedor.jid.UserJid;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tells its listeners when a business's cart changed; one for the app. */
public class ChangeNotifier {
    /** Its id among the app's services. */
    public static final int SERVICE_ID = 98537;

    /** Told the business whose cart changed. */
    public interface Listener {
        void onCartChanged(UserJid business);
    }

    /**
     * Copy-on-write, so listeners may add or remove themselves during notifyChanged. One removed
     * then still gets the current round.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void notifyChanged(UserJid business) {
        // Runs on the caller's thread in the order added. A listener that throws stops the rest.
        for (Listener listener : listeners) {
            listener.onCartChanged(business);
        }
    }
}
