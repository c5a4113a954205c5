package X;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The AI personas known on this device: each persona's fields by name, by persona id. */
public class BotPersonaRepository {
    private final Map<String, Map<String, String>> personas = new ConcurrentHashMap<>();

    /** Stores the persona's fields (e.g. review_banner_title, review_banner_message). */
    public void savePersona(String personaId, Map<String, String> fields) {
        // Stores a copy, so later changes to fields don't reach the store. A null id or null
        // fields throws.
        personas.put(personaId, new HashMap<>(fields));
    }

    /** The persona's fields, or null when unknown. */
    public Map<String, String> getPersona(String personaId) {
        // A null id gives null instead of the map's exception. The stored map itself is returned,
        // not a copy.
        return personaId == null ? null : personas.get(personaId);
    }
}
