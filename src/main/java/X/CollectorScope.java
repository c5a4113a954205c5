package X;

import android.app.Activity;

/**
 * Collects a screen's events into the screen, told apart by index over the owner. 38: the passkey
 * settings screen (event 1 shows its progress dialog, 2 hides it, 3 closes the screen).
 */
public class CollectorScope implements FlowCollector {
    /** The passkey screen's progress dialog id. */
    public static final int PASSKEY_PROGRESS_DIALOG = 123;

    public final Object owner;
    public final int index;

    public CollectorScope(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public static CollectorScope create(Object owner, int index) {
        return new CollectorScope(owner, index);
    }

    /**
     * The map is concurrent because screens may register while flows emit. Registering an index
     * again replaces its handler.
     */
    private static final java.util.Map<Integer, java.util.function.BiConsumer<Object, Object>> HANDLERS =
            new java.util.concurrent.ConcurrentHashMap<>();

    /** Registers collector index's action: handler(owner, value) (each package's screens register theirs). */
    public static void register(int index, java.util.function.BiConsumer<Object, Object> handler) {
        HANDLERS.put(index, handler);
    }

    @Override
    @SuppressWarnings("deprecation")
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Indexes 38 and 5 are decided here before the table, so handlers registered for them are
        // never used.
        if (index == 38) {
            // The owner must be an Activity and the value a Number, or a ClassCastException
            // follows. Events other than 1 to 3 are ignored.
            Activity activity = (Activity) owner;
            int event = ((Number) value).intValue();
            if (event == 1) {
                activity.showDialog(PASSKEY_PROGRESS_DIALOG);
            } else if (event == 2) {
                activity.removeDialog(PASSKEY_PROGRESS_DIALOG);
            } else if (event == 3) {
                activity.finish();
            }
            return kotlin.Unit.INSTANCE;
        }
        if (index == 5) {
            // The age collector's consent results: each was handled by the mapLatest block that
            // yields it, so what reaches the collector is that block's Unit.
            return kotlin.Unit.INSTANCE;
        }
        java.util.function.BiConsumer<Object, Object> handler = HANDLERS.get(index);
        if (handler != null) {
            handler.accept(owner, value);
            return kotlin.Unit.INSTANCE;
        }
        // An index with neither a case nor a handler fails loudly instead of dropping the value.
        throw new IllegalStateException("No collector " + index + " for " + owner);
    }
}
