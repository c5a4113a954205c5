package X;

import java.util.List;

/** Fills a string's format arguments from a list. */
public final class FormatArgs {
    private FormatArgs() {
    }

    /** Puts the list's item at index into the arguments at the same index. */
    public static void addArg(List items, Object[] args, int index) {
        // index must be valid for both the list and the array, or this throws.
        args[index] = items.get(index);
    }
}
