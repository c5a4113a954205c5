package X;

import java.util.AbstractList;

/** A list of no contacts (what a cancelled load gives). */
public final class EmptyResultList extends AbstractList<ContactRow> {
    /**
     * The implicit constructor is public, so other instances can exist.
     */
    public static final EmptyResultList INSTANCE = new EmptyResultList();

    @Override
    public ContactRow get(int index) {
        // Any index throws, since the size is always 0.
        throw new IndexOutOfBoundsException("Empty list: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
