package X;

import java.util.Iterator;

/** Walks lists of contacts. */
public final class ContactEntries {
    private ContactEntries() {
    }

    /** The next contact of the iterator. */
    public static Object next(Iterator<?> contacts) {
        // This throws NoSuchElementException when the iterator is exhausted, so check hasNext
        // first.
        return contacts.next();
    }
}
