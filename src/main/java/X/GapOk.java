/*
 * A single shared, immutable empty Set. AbstractSet supplies equals and hashCode, so it equals any
 * other empty set.
 */
package X;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** The shared immutable empty set. */
public final class GapOk extends AbstractSet<Object> implements Serializable {
    public static final GapOk INSTANCE = new GapOk();
    public static final GapOk EMPTY = INSTANCE;

    private GapOk() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }

    /**
     * Deserialization returns the one instance, which keeps it a singleton.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
