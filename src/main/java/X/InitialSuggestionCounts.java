package X;

import java.util.LinkedHashMap;
import java.util.Map;

/** Makes the map from each picked chat to the picker section it was picked from (empty at first). */
public final class InitialSuggestionCounts implements kotlin.jvm.functions.Function0<Map<Object, ContactSection>> {
    public static final InitialSuggestionCounts INSTANCE = new InitialSuggestionCounts();

    private InitialSuggestionCounts() {
    }

    @Override
    public Map<Object, ContactSection> invoke() {
        // A new map on each call, so no two callers share one; insertion order keeps the picks in
        // the order they were made.
        return new LinkedHashMap<>();
    }
}
