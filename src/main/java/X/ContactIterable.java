package X;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

/** The items of a list as a lazy sequence. */
public final class ContactIterable implements Sequence<Object> {
    private final List<?> items;

    public ContactIterable(List<?> items) {
        this.items = items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        // This is an unchecked cast, with items read as Object. The sequence walks the live list,
        // not a copy, and can be iterated again.
        return (Iterator<Object>) items.iterator();
    }
}
