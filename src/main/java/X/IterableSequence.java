package X;

import java.util.Iterator;

/** A list (or any iterable) seen as a lazy sequence, for SequenceOps' filter, map and take. */
public final class IterableSequence implements LazySequence {
    private final Iterable<?> items;

    public IterableSequence(Iterable<?> items) {
        this.items = items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        // The cast is unchecked, so a wrong element type fails only where an item is used. Each
        // call iterates items afresh.
        return (Iterator<Object>) items.iterator();
    }
}
