package common;

import X.ContactJid;
import java.util.Iterator;

/** Helpers for walking collections of jids. */
public final class JidIterators {
    private JidIterators() {
    }

    /** The next element of iterator, as the jid it holds. */
    public static ContactJid nextJid(Iterator<?> iterator) {
        // Throws ClassCastException for a non-jid element and NoSuchElementException when the
        // iterator is exhausted.
        return (ContactJid) iterator.next();
    }
}
