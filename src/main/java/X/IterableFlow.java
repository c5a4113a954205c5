/*
 * Wraps an iterable as an ItemFlow and a Kotlin Sequence; each iterator() call asks the iterable
 * anew.
 */
package X;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** An iterable's items as a lazy sequence. */
public class IterableFlow implements ItemFlow, Sequence<Object> {
    public final Iterable<?> items;

    public IterableFlow(Iterable<?> items) {
        this.items = items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        // The unchecked cast just retypes the iterator.
        return (Iterator<Object>) items.iterator();
    }
}
