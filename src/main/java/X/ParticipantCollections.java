package X;

import java.util.Collection;
import java.util.Collections;

/** Views of participant lists. */
public final class ParticipantCollections {
    private ParticipantCollections() {
    }

    /** The participants as a collection (none for null). */
    public static Collection<?> asCollection(Object participants) {
        // Null reads as empty; any other value that is not a Collection throws ClassCastException.
        return participants == null ? Collections.emptyList() : (Collection<?>) participants;
    }
}
