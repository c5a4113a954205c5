package X;

/** What a row of another kind of media shows: the item and its subtitle. */
public final class GenericRowParams {
    /**
     * item is untyped, and nothing here checks its kind.
     */
    public final Object item;
    public final UiText subtitle;

    public GenericRowParams(Object item, UiText subtitle) {
        this.item = item;
        this.subtitle = subtitle;
    }
}
