package X;

import java.util.List;

/** Kotlin's first(): the list's first item; fails on an empty list. */
public final class ListAccess {
    private ListAccess() {
    }

    public static Object first(List<?> list) {
        // Checked before get, so an empty list fails with NoSuchElementException, as Kotlin's
        // first() does.
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }
}
