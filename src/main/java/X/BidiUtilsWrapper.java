package X;

import java.util.List;

/** Adding a picker row to a list unless it is flagged as already chosen. */
public final class BidiUtilsWrapper {
    private BidiUtilsWrapper() {
    }

    /** Adds {@code item} to {@code out} when {@code flag} is 0 (a flag of 1 means already chosen). */
    @SuppressWarnings("unchecked")
    public static void addWithFlag(Object item, List out, int flag) {
        // Only 0 adds the item. 1 and every other value leave the list unchanged.
        if (flag == 0) {
            out.add(item);
        }
    }
}
