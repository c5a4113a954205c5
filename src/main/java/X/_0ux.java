package X;

import java.util.ArrayList;
import java.util.Collection;

/** Collection helpers (Kotlin's CollectionsKt). */
public final class _0ux {
    private _0ux() {
    }

    /** An empty list with room for as many items as source holds (10 when its size is unknown). */
    public static ArrayList A0H(Iterable<?> source) {
        // Capacity only; the list starts empty. For example, a 3-element set gives capacity 3.
        return new ArrayList(source instanceof Collection ? ((Collection<?>) source).size() : 10);
    }
}
