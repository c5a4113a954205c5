package X;

import java.util.Map;

/** Finds a flow's event bus by its key among the buses a provider hands out. */
public class EventBusLookup {
    /** The bus of {@code key}, made on first use. */
    @SuppressWarnings("unchecked")
    public static FcsEventBus find(InstanceProvider buses, String key) {
        // computeIfAbsent makes one bus per key; later lookups return that same bus.
        return ((Map<String, FcsEventBus>) buses.get()).computeIfAbsent(key, k -> new FcsEventBus());
    }
}
