package X;

import java.util.Collections;
import java.util.List;

/** List helpers (Kotlin's CollectionsKt). */
public final class _0o1 {
    private _0o1() {
    }

    /** The list of the element, or the empty list when it is null (Kotlin's listOfNotNull). */
    public static List A08(Object element) {
        // Both results are immutable, so adding to them throws.
        return element == null ? Collections.emptyList() : Collections.singletonList(element);
    }

    /** Throws for an index that went past Integer.MAX_VALUE while counting. */
    public static void A0F() {
        // Always throws; it returns nothing.
        throw new ArithmeticException("Index overflow has happened.");
    }
}
