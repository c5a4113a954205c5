package X;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** List helpers (Kotlin's CollectionsKt): first element and concatenation. */
public final class _1BF {
    private _1BF() {
    }

    /** The first element of list, or null when it is empty. */
    public static Object A0f(List list) {
        // Gives no exception on an empty list, unlike get(0); a null first element also reads as
        // null.
        return list.isEmpty() ? null : list.get(0);
    }

    /** A new list of first's elements followed by second's. */
    public static ArrayList A0p(Collection first, Iterable second) {
        // Copies first, so neither input is changed.
        ArrayList result = new ArrayList(first);
        for (Iterator it = second.iterator(); it.hasNext(); ) {
            result.add(it.next());
        }
        return result;
    }
}
