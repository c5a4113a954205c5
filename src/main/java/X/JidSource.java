package X;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.sequences.Sequence;

/** A sequence over a fixed array of addresses. */
public final class JidSource implements Sequence<Jid>, ItemFlow {
    private final Jid[] jids;

    /** The int argument only selects this overload. */
    public JidSource(Jid[] jids, int unused) {
        // Cloned, so later changes to the caller's array do not show. A null array throws
        // NullPointerException.
        this.jids = jids.clone();
    }

    @Override
    public Iterator<Jid> iterator() {
        // The list is fixed-size, so remove() on this iterator throws
        // UnsupportedOperationException.
        return Arrays.asList(jids).iterator();
    }
}
