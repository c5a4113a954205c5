package X;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The integrators known on this device, by key. */
public class IntegratorRepository {
    private final Map<Integer, IntegratorInfo> integrators = new ConcurrentHashMap<>();

    /** Stores the integrator under its key. */
    public void save(IntegratorInfo integrator) {
        // A later save with the same key replaces the earlier integrator.
        integrators.put(integrator.key, integrator);
    }

    /** The known integrators among the keys, by key. */
    public Map<Integer, IntegratorInfo> findIntegrators(List<Integer> keys) {
        // Unknown keys are left out, not mapped to null; duplicate keys give one entry. A null key
        // throws, as ConcurrentHashMap rejects it.
        Map<Integer, IntegratorInfo> found = new HashMap<>();
        for (Integer key : keys) {
            IntegratorInfo integrator = integrators.get(key);
            if (integrator != null) {
                found.put(key, integrator);
            }
        }
        return found;
    }
}
