package X;

/** Access to the shared immutable empty list. */
public final class EmptyListHolder {
    /**
     * Both names refer to the same shared empty list.
     */
    public static final EmptyList INSTANCE = EmptyList.INSTANCE;
    public static final EmptyList EMPTY = EmptyList.INSTANCE;

    private EmptyListHolder() {
    }
}
