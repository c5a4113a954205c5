package X;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/** Records the screens that inject themselves, with the id of their injection entry point. */
public final class InjectionHooks {
    /**
     * Weak keys let a screen be collected once nothing else holds it; the synchronized wrapper
     * allows registering from any thread.
     */
    private static final Map<Object, Integer> REGISTERED = Collections.synchronizedMap(new WeakHashMap<>());

    private InjectionHooks() {}

    /** Registers screen under its entry point id; its inject() runs when it is attached. */
    public static void register(Object screen, int id) {
        // Registering the same screen again replaces its id.
        REGISTERED.put(screen, id);
    }

}
