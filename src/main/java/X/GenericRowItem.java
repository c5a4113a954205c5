package X;

/** A row of the community media list showing a other message. */
public final class GenericRowItem {
    public final GenericRowParams params;

    /**
     * The params are kept as given; the row shows their item and subtitle.
     */
    public GenericRowItem(GenericRowParams params) {
        this.params = params;
    }
}
