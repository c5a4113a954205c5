package X;

import java.util.Iterator;

/** A lazy sequence of items (jids, contacts) that a members refresh maps over. */
public interface ItemFlow {
    /**
     * The iterator is raw, so each caller casts the items it reads.
     */
    Iterator iterator();
}
