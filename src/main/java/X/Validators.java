package X;

import java.util.Collection;

/** Range checks that a stanza's values pass before they are put in it. */
public final class Validators {
    private Validators() {
    }

    /** Whether the text's length is within [min, max]; a null text passes only when allowNull. */
    public static boolean isStringInRange(String value, long min, long max, boolean allowNull) {
        if (value == null) {
            return allowNull;
        }
        // Both bounds inclusive: with min 3 and max 5, "abc" and "abcde" pass and "ab" fails.
        return value.length() >= min && value.length() <= max;
    }

    /** Whether the number is within [min, max]; the flag is the same null rule, a number is never null. */
    public static boolean isInRange(long value, long min, long max, boolean allowNull) {
        // Both bounds inclusive: with min 1 and max 10, 1 and 10 pass and 0 fails.
        return value >= min && value <= max;
    }

    /** Whether the number of items is within [min, max]. */
    public static boolean isSizeInRange(Collection<?> items, long min, long max) {
        // A null collection throws; an empty one passes only when min is 0 or less.
        return items.size() >= min && items.size() <= max;
    }
}
