package X;

import java.util.ArrayList;
import java.util.List;

/** Kotlin's take(): a new list of the first count items. */
public final class ListOps {
    private ListOps() {
    }

    public static <T> List<T> take(List<T> list, int count) {
        // A count above the size takes the whole list, while a negative count throws.
        return new ArrayList<>(list.subList(0, Math.min(count, list.size())));
    }
}
