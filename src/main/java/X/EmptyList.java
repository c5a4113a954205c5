/*
 * Backs the empty-list aliases with one singleton; AbstractList derives iteration, equality and
 * hashing from size 0 and rejects any add.
 */
package X;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** The shared immutable empty list. */
public final class EmptyList extends AbstractList<Object> implements RandomAccess, Serializable, _0na, EmptyItems, EmptyItemList {
    public static final EmptyList INSTANCE = new EmptyList();
    public static final EmptyList A00 = INSTANCE;

    private EmptyList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    /**
     * Deserialization hands back the singleton, so identity checks against INSTANCE still hold
     * after a round trip.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
