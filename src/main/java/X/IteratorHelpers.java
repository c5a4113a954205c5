/*
 * Reads an iterator's next item, cast to whatever type the caller expects.
 */
package X;

import java.util.Iterator;

/** Typed reads of an iterator's next item. */
public final class IteratorHelpers {
    private IteratorHelpers() {}

    @SuppressWarnings("unchecked")
    public static <T> T nextChatJid(Iterator<?> iterator) {
        // Unchecked: a wrong type fails where the caller uses the result, not here.
        return (T) iterator.next();
    }

    @SuppressWarnings("unchecked")
    public static <T> T nextString(Iterator<?> iterator) {
        return (T) iterator.next();
    }
}
