package X;

/** The empty item list a screen shows while it has nothing to list. */
public final class NoItems extends java.util.AbstractList<Object> {
    public static final NoItems INSTANCE = new NoItems();

    private NoItems() {
    }

    @Override
    public Object get(int index) {
        // The list is empty, so every index is out of range. AbstractList's add and set also
        // throw.
        throw new IndexOutOfBoundsException("no items");
    }

    @Override
    public int size() {
        return 0;
    }
}
