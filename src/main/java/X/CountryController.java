package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The country selector's per-session selection state. */
public class CountryController {
    /**
     * A concurrent map, so it takes no null keys or values and putting null throws.
     */
    public final Map<String, Object> state = new ConcurrentHashMap<>();
}
