package X;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** A sequence seen as an item flow (e.g. another one mapped through a function). */
public class FlowView implements ItemFlow, Sequence<Object> {
    public final Sequence<Object> sequence;

    public FlowView(Sequence<Object> sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<Object> iterator() {
        // Each call asks the wrapped sequence for a new iterator, so a sequence that can be read
        // only once stays so.
        return sequence.iterator();
    }
}
