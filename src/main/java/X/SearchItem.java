package X;

/** An item a status search lists, matched by its viewer's name. */
public abstract class SearchItem {
    public final StatusViewer contact;

    /**
     * Protected: only subclasses can build items.
     */
    protected SearchItem(StatusViewer contact) {
        this.contact = contact;
    }
}
