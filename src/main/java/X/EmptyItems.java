package X;

/** Access to the shared immutable empty list, for lists of items. */
public final class EmptyItems {
    public static final EmptyList INSTANCE = EmptyList.INSTANCE;

    private EmptyItems() {
    }
}
