package X;

/** The row a list shows while more items are loading. */
public final class LoadingItem {
    /**
     * A single shared row with no state of its own, so lists can compare it by identity.
     */
    public static final LoadingItem INSTANCE = new LoadingItem();

    private LoadingItem() {
    }
}
