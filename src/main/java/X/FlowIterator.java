/*
 * Iterates a sequence while skipping null elements: hasNext pulls ahead into a one-element buffer,
 * and next hands out and clears it.
 */
package X;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates a sequence's non-null values. */
public class FlowIterator implements Iterator<Object> {
    private final Iterator<?> source;
    private Object next;

    public FlowIterator(kotlin.sequences.Sequence<?> sequence) {
        this.source = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        while (next == null && source.hasNext()) {
            next = source.next();
        }
        return next != null;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object value = next;
        // Clearing the buffer makes the next hasNext call advance the source.
        next = null;
        return value;
    }
}
