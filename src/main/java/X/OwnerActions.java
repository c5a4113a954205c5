package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The actions of screens and view models that index-dispatched listeners and collectors run (a
 * click, a collected event), by owner class. A part keeps its owner's actions in a class named
 * after the owner plus "Actions", which registers them when loaded.
 */
public final class OwnerActions {
    /** Runs the owner's action with the index on the value (the clicked view, the collected event). */
    public interface Action {
        void run(Object owner, int index, Object value);
    }

    /**
     * Concurrent map, because registrations run from class initialisers, which may run on any
     * thread.
     */
    private static final Map<String, Action> ACTIONS = new ConcurrentHashMap<>();

    private OwnerActions() {
    }

    /** Registers the actions of the owner class with the name. */
    public static void register(String ownerClassName, Action action) {
        ACTIONS.put(ownerClassName, action);
    }

    /** Whether the owner's part keeps actions for it (registered, or in its actions class). */
    public static boolean has(Object owner) {
        // Keyed by the exact runtime class name, so a subclass needs its own registration.
        String name = owner.getClass().getName();
        if (!ACTIONS.containsKey(name)) {
            try {
                // Initialising the Actions class runs its static initialiser, which is where it
                // registers. The map is then checked again.
                Class.forName(name + "Actions", true, owner.getClass().getClassLoader());
            } catch (ClassNotFoundException e) {
                // With no actions class, the owner has no actions.
                return false;
            }
        }
        // The class can load without registering this name, so the map decides, not the load.
        return ACTIONS.containsKey(name);
    }

    /** Runs the owner's action with the index; fails when its part has none. */
    public static void run(Object owner, int index, Object value) {
        String name = owner.getClass().getName();
        Action action = ACTIONS.get(name);
        if (action == null) {
            try {
                Class.forName(name + "Actions", true, owner.getClass().getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("no action " + index + " for " + name, e);
            }
            action = ACTIONS.get(name);
        }
        // Reached when the actions class exists but registered nothing under this name.
        if (action == null) {
            throw new IllegalStateException("no action " + index + " for " + name);
        }
        action.run(owner, index, value);
    }
}
