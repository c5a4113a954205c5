package X;

/** A row that shows nothing (a spacer, e.g. under the AI discovery feed's footer). */
public final class EmptyItem extends ListItem {
    public static final EmptyItem INSTANCE = new EmptyItem();

    /**
     * Public, so instances other than INSTANCE can be made; test with instanceof rather than ==.
     */
    public EmptyItem() {}
}
