package X;

import java.util.ArrayList;
import java.util.List;

/** Conversions of poll option ids. */
public final class PollUtils {
    private PollUtils() {
    }

    /** The ids as a list, or null when there are none (the user has not voted). */
    public static List<Long> toOptionIdList(long[] optionIds) {
        // Null stays null, so callers can tell "not voted" from an empty choice.
        if (optionIds == null) {
            return null;
        }
        List<Long> ids = new ArrayList<>(optionIds.length);
        for (long id : optionIds) {
            ids.add(id);
        }
        return ids;
    }
}
